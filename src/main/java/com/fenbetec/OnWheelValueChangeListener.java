/*
 * Empty one-, two- and three-string selection hooks; subclasses override the one they need.
 */
package com.fenbetec;

public abstract class OnWheelValueChangeListener {

    public void onSelect(String item) {

    }
    public void onSelect(String item1,String item2) {

    }
    public void onSelect(String item1,String item2,String item3) {

    }
}
