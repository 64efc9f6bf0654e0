/*
 * Holds one list entry: a name and its text.
 */
package uz.hidoyat.muborak_duolar;

public class Model {
    public String name;
    public String text;

    public Model(String name, String text) {
        this.name = name;
        this.text = text;
    }

}
