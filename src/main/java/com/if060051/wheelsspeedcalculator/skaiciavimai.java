/*
 * Computes tyre rolling circumferences in millimetres from rim size in inches, width in
 * millimetres and aspect ratio in percent, then the relative speedometer deviation of a new tyre
 * against the original one. setOriginalu must run before apskaiciuotiSpidometroPaklaida, and
 * setNauja before rastiNaujasPadangas. rastiNaujasPadangas searches width and aspect grids for the
 * new rim size and stores the 100 closest matches in the public arrays.
 */
package com.if060051.wheelsspeedcalculator;

import java.util.ArrayList;
import java.util.Collections;

public class skaiciavimai {
    double orgSkersmuo=0.0;
    double orgPlotis=0.0;
    double orgAukstis=0.0;
    double nSkersmuo=0.0;
    double nPlotis=0.0;
    double nAukstis=0.0;
    double orgSukimosiSpindulys=0.0;
    double orgApsisukimoKelias=0.0;
    double nSukimosiSpindulys=0.0;
    double nApsisukimoKelias=0.0;
    double paklaida=0.0;

    public void setOriginalu(double sk, double pl, double al) {
        orgSkersmuo=sk;
        orgPlotis=pl;
        orgAukstis=al;
        // For R16 205/55 the radius is 16*25.4/2 = 203.2 plus 205*55/100 = 112.75, giving 315.95
        // mm, and the circumference is about 1985.2 mm.
        orgSukimosiSpindulys = (orgSkersmuo*25.4/2) + (orgPlotis*orgAukstis/100.0); //skersmuo paverciamas i mm, perskaiciuojamas i spindulius
        orgApsisukimoKelias = orgSukimosiSpindulys * 2 * Math.PI;
    }

    public void setNauja(double sk, double pl, double al) {
        nSkersmuo=sk;
        nPlotis=pl;
        nAukstis=al;
        nSukimosiSpindulys = (nSkersmuo*25.4/2) + (nPlotis*nAukstis/100.0); //skersmuo paverciamas i mm, perskaiciuojamas i spindulius
        nApsisukimoKelias = nSukimosiSpindulys * 2 * Math.PI;
    }

    public double apskaiciuotiSpidometroPaklaida() {
        // A positive result means the new tyre covers more distance per turn. With the original
        // circumference at 0, Java double division gives Infinity or NaN.
        paklaida = (nApsisukimoKelias - orgApsisukimoKelias)/orgApsisukimoKelias;
        return paklaida;
    }

    public String [] naujosPadangos = new String[100];
    public double [] naujosPaklaidos = new double[100];

    public void rastiNaujasPadangas() {
        double sk = nSkersmuo*25.4/2; //ratlankio spindulys mm

        ArrayList<naujosPadangos> vietos=new ArrayList<naujosPadangos>();

        // There are 77 widths times 16 aspect ratios, so 1232 candidates. Each pass overwrites the
        // shared nApsisukimoKelias and paklaida fields.
        for(double plotis = 80.0; plotis <= 460.0; plotis+=5.0) {
            for(double aukstis = 25.0; aukstis <= 100.0; aukstis+=5.0) {
                nApsisukimoKelias = (2 * Math.PI * (sk + (plotis*aukstis/100.0)));
                paklaida = apskaiciuotiSpidometroPaklaida();
                String npad = "";
                // Half-inch rim sizes keep one decimal in the label, and every other size is
                // rounded to a whole number.
                if(nSkersmuo == 16.5 || nSkersmuo == 17.5 || nSkersmuo == 19.5 || nSkersmuo == 22.5) {
                    npad = "R"+String.format("%.1f",nSkersmuo)+"/" + (int)plotis + "/" + (int)aukstis;
                } else {
                    npad = "R"+String.format("%.0f",nSkersmuo)+"/" + (int)plotis + "/" + (int)aukstis;
                }
                vietos.add(new naujosPadangos(npad, paklaida));
            }
        }
        // After sorting, the first 100 candidates with the smallest absolute deviation fill the
        // arrays, and the loop stops once index 100 is reached.
        Collections.sort(vietos);
        int i = 0;
        for (naujosPadangos p : vietos) {
            naujosPadangos[i] = p.getName();
            naujosPaklaidos[i] = p.getPaklaida();
            if (++i >= naujosPadangos.length) break;
        }
    }
}
