/*
 * Callback for choosing a drawer entry by its index.
 */
package com.calrelor.anywhere.home;

public interface DrawerSelector {
    void selectItem(int drawerIndex);
}
