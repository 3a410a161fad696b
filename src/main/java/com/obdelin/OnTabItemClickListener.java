/*
 * Abstract callback reporting which tab item was checked, by group and index.
 */
package com.obdelin;

public abstract class OnTabItemClickListener {

    /*
     * group:第几组
     * index:第几个TabItem
     * */
    public abstract void onCheckIndex(int group, int index, TabItem tabItem);
}
