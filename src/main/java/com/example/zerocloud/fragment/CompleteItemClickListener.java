/*
 * Handles completed-list taps exactly as CompleteTabItemClickListener does and adds no behavior of
 * its own.
 */
package com.example.zerocloud.fragment;

/**
 * Description: 弹出窗口关闭后已完成列表的点击，与 CompleteTabItemClickListener 相同
 */
public class CompleteItemClickListener extends CompleteTabItemClickListener {

	public CompleteItemClickListener(Fragment_translate fragment) {
		super(fragment);
	}
}
