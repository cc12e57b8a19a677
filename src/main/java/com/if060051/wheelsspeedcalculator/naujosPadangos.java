/*
 * Pairs a tyre label with its deviation value so that a list of them can be sorted by how far each
 * deviation is from zero.
 */
package com.if060051.wheelsspeedcalculator;

public class naujosPadangos implements Comparable<naujosPadangos> {
    private String name;
    private double paklaida;

    public naujosPadangos(String pavadinimas, double paklaida) {
        this.name = pavadinimas;
        this.paklaida = paklaida;
    }

    public String getName() {
        return name;
    }

    public double getPaklaida() {
        return paklaida;
    }

    @Override
    public int compareTo(naujosPadangos n) {
        double ned = n.paklaida;
        double ped = paklaida; //compare absoliut values
        if(ned < 0)
            ned = -1*ned;
        if(ped < 0)
            ped = -1*ped;

        // Only absolute values are compared, so deviations of -0.02 and 0.02 rank equal. An
        // ascending sort therefore puts the deviations closest to zero first.
        if (ped > ned) {
            return 1;
        } else if (ped < ned) {
            return -1;
        } else {
            return 0;
        }
    }

}
