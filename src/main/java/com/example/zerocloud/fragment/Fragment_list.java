/*
 * Shows one directory as a list: the user's download folder under the storage root, or the
 * device's external storage when local is set. The cloud page registers itself as instance once
 * its activity is created. On the local page a tap queues the file for upload and switches to the
 * transfer page.
 */
package com.example.zerocloud.fragment;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.example.zerocloud.adapter.CompleteListAdapter;
import com.example.zerocloud.application.UILApplication;
import com.example.zerocloud.bean.FileItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: 文件列表的碎片：用户的云盘文件（下载目录），或本机存储的文件
 */
public class Fragment_list extends BaseFragment implements AdapterView.OnItemClickListener {
	//单例（云盘文件页）
	public static Fragment_list instance = null;
	//是否为本机文件页，点击文件即上传
	boolean local = false;
	private ListView listView;
	private List files = new ArrayList();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		listView = new ListView(getActivity());
		listView.setOnItemClickListener(this);
		return listView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (!local) {
			instance = this;
		}
		refreshFileList();
	}

	/**
	 * 重新读取文件列表
	 */
	public void refreshFileList() {
		// For user id 1 the cloud directory is <storageRoot>/1/personDown.
		File dir = local ? Environment.getExternalStorageDirectory()
				: new File(UILApplication.storageRoot + "/" + UILApplication.session.getUser().id + "/personDown");
		files.clear();
		// listFiles returns null when the folder is missing or unreadable, which leaves the list
		// empty instead of failing.
		File[] list = dir.listFiles();
		if (list != null) {
			for (int i = 0; i < list.length; i++) {
				files.add(new FileItem(list[i], false));
			}
		}
		// The list is bound to a new adapter on every refresh, so the rebuilt contents always
		// show.
		listView.setAdapter(new CompleteListAdapter(getActivity(), files));
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		if (local) {
			// 加入上传队列并显示传输页
			List tasks = new ArrayList();
			tasks.add(files.get(position));
			Fragment_translate.instance.addUploadTasks(tasks);
			MainActivity.showPage(2);
		}
	}
}
