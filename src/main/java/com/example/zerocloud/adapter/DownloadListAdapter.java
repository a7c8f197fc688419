/*
 * Shows download tasks exactly as UploadListAdapter shows upload tasks, edit-mode suffix included.
 */
package com.example.zerocloud.adapter;

import android.content.Context;

import java.util.List;

/**
 * Description: 下载队列的适配器，行与上传队列相同
 */
public class DownloadListAdapter extends UploadListAdapter {

	public DownloadListAdapter(Context context, List tasks) {
		super(context, tasks);
	}
}
