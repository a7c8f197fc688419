/*
 * Lists FileItems one per row and shows only each file's name; subclasses pass a different row
 * layout through the package-private constructor and reuse this text setting.
 */
package com.example.zerocloud.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.example.zerocloud.bean.FileItem;

import java.util.List;

/**
 * Description: 已完成列表的适配器，一行一个文件名
 */
public class CompleteListAdapter extends ArrayAdapter {

	public CompleteListAdapter(Context context, List files) {
		this(context, android.R.layout.simple_list_item_1, files);
	}

	CompleteListAdapter(Context context, int layout, List files) {
		super(context, layout, files);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView row = (TextView)super.getView(position, convertView, parent);
		// Replaces ArrayAdapter's default toString text with the bare name, e.g. a file at
		// .../personDown/a.txt shows as a.txt.
		row.setText(((FileItem)getItem(position)).getFile().getName());
		return row;
	}
}
