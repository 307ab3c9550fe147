// Small working replacement of WheelView's OnItemSelectedListener for this project; only the members
// the app calls.
package com.contrarywind.listener;

/** Told the index of the item the wheel settled on. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
