/*
 * Shows queued transfer tasks by file name and, while edit mode is on, appends a tap-to-remove
 * hint to every row.
 */
package com.example.zerocloud.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Description: 上传队列的适配器，一行一个任务
 */
public class UploadListAdapter extends CompleteListAdapter {
	//编辑模式
	private boolean editMode = false;

	public UploadListAdapter(Context context, List tasks) {
		super(context, tasks);
	}

	/**
	 * Only stores the flag with no redraw, so rows already drawn keep their old text until the
	 * list binds them again.
	 */
	public void setEditMode(boolean editMode) {
		this.editMode = editMode;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView row = (TextView)super.getView(position, convertView, parent);
		if (editMode) {
			row.append("（点击移除）");
		}
		return row;
	}
}
