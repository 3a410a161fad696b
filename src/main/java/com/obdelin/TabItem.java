package com.obdelin;

/**
 * One item of a tab group, handed to {@link OnTabItemClickListener#onCheckIndex}.
 */
public class TabItem {
}
