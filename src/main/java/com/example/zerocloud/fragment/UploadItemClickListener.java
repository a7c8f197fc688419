/*
 * Removes tapped upload tasks while upload edit mode is on; removeTask deletes by position from a
 * shared queue, redraws its adapter and reports whether the queue is empty, which ends edit mode.
 */
package com.example.zerocloud.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.example.zerocloud.bean.TransferQueue;

import java.util.List;

/**
 * Description: 上传列表的点击：编辑模式下移除该任务
 */
public class UploadItemClickListener implements AdapterView.OnItemClickListener {
	Fragment_translate fragment;

	public UploadItemClickListener(Fragment_translate fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// 最后一个任务移除后退出编辑模式
		if (fragment.uploadEditMode
				&& removeTask(TransferQueue.uploadTasks, Fragment_translate.uploadAdapter, position)) {
			fragment.exitUploadEditMode();
		}
	}

	/**
	 * 移除任务
	 * @return 队列是否已空
	 */
	static boolean removeTask(List tasks, BaseAdapter adapter, int position) {
		// The int argument selects remove by index, e.g. removing index 0 from [u1, u2] leaves
		// [u2] and the method returns false.
		tasks.remove(position);
		adapter.notifyDataSetChanged();
		return tasks.isEmpty();
	}
}
