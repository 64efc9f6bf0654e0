package uz.hidoyat.muborak_duolar;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries of the home list, in the order they are shown.
 */
public class ArrayData {

    public static List<Model> getList() {
        List<Model> list = new ArrayList<>();
        list.add(new Model("Before a journey", "Keep us safe on the road, and bring us home in peace."));
        list.add(new Model("At a meal", "Thanks for this food, and for the hands that made it."));
        list.add(new Model("At night", "Give us quiet sleep and a good morning after it."));
        return list;
    }
}
