/*
 * Shows each string in values as a row with a second text line that gives the matching paklaidos
 * entry as a percentage. Rows are redrawn when setPaklaidos or forceReload calls
 * notifyDataSetChanged.
 */
package com.if060051.wheelsspeedcalculator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class MySimpleArrayAdapter extends ArrayAdapter<String> {
    private final Context context;
    private final String[] values;
    private double[] paklaidos;

    public MySimpleArrayAdapter(Context context, String[] values) {
        super(context, R.layout.custom_row_view, values);
        this.context = context;
        this.values = values;
    }

    public void setPaklaidos(double[] paklaidos) {
        this.paklaidos = paklaidos;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call and convertView is ignored, so each row starts from
        // the layout's own text2 content.
        View rowView = inflater.inflate(R.layout.custom_row_view, parent, false);
        TextView textView1 = rowView.findViewById(R.id.text1);
        TextView textView2 = rowView.findViewById(R.id.text2);

        textView1.setText(values[position]);
        // If paklaidos is null or has no entry for this position, the exception hides text2.
        // Otherwise a value of 0.0123 is appended to text2 as "1.23%".
        try {
            textView2.setVisibility(View.VISIBLE);
            textView2.setText(textView2.getText() + " " + String.format("%.2f", (paklaidos[position]*100)) + "%");
        } catch (Exception ex){
            textView2.setVisibility(View.INVISIBLE);
        }

        return rowView;
    }

    public void forceReload() {
        notifyDataSetChanged();
    }
}
