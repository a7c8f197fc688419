/*
 * Removes tapped download tasks while download edit mode is on, and leaves edit mode once that
 * queue is empty, reusing removeTask from the upload listener.
 */
package com.example.zerocloud.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.example.zerocloud.bean.TransferQueue;

/**
 * Description: 下载列表的点击：编辑模式下移除该任务
 */
public class DownloadItemClickListener extends UploadItemClickListener {

	public DownloadItemClickListener(Fragment_translate fragment) {
		super(fragment);
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		if (fragment.downloadEditMode
				&& removeTask(TransferQueue.downloadTasks, Fragment_translate.downloadAdapter, position)) {
			fragment.exitDownloadEditMode();
		}
	}
}
