/*
 * Shows completed files as checkable rows whose check marks mirror each FileItem's selected flag;
 * selectAll and deselectAll rewrite that flag on every item, then one redraw refreshes every row.
 */
package com.example.zerocloud.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.example.zerocloud.bean.FileItem;

import java.util.List;

/**
 * Description: 已完成列表编辑时的适配器，可勾选的行
 */
public class CompleteEditAdapter extends CompleteListAdapter {

	public CompleteEditAdapter(Context context, List files) {
		super(context, android.R.layout.simple_list_item_multiple_choice, files);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The cast holds because the multiple-choice layout builds CheckedTextView rows, and the
		// check is set on every bind so a recycled row never keeps a stale mark.
		CheckedTextView row = (CheckedTextView)super.getView(position, convertView, parent);
		row.setChecked(((FileItem)getItem(position)).isSelected());
		return row;
	}

	//全选
	public void selectAll() {
		setAllSelected(true);
	}

	//全不选
	public void deselectAll() {
		setAllSelected(false);
	}

	private void setAllSelected(boolean selected) {
		for (int i = 0; i < getCount(); i++) {
			((FileItem)getItem(i)).setSelected(selected);
		}
		notifyDataSetChanged();
	}
}
