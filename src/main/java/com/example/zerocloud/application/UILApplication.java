/*
 * Holds app-wide static state: the session, the storage root under which per-user folders are
 * built, and one transfer adapter per key and direction. onCreate fills the first two before any
 * activity runs. getTransferAdapter caches adapters, so a page built again reuses the same adapter
 * over the shared TransferQueue lists.
 */
package com.example.zerocloud.application;

import android.app.Application;
import android.content.Context;
import android.widget.BaseAdapter;

import com.example.zerocloud.adapter.DownloadListAdapter;
import com.example.zerocloud.adapter.UploadListAdapter;
import com.example.zerocloud.bean.TransferQueue;
import com.example.zerocloud.core.model.User;
import com.example.zerocloud.core.session.Session;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 应用，持有会话、存储根目录和传输适配器
 */
public class UILApplication extends Application {
	//当前会话
	public static Session session;
	//存储根目录
	public static String storageRoot;
	//传输适配器，按碎片名和种类保存
	private static Map transferAdapters = new HashMap();

	@Override
	public void onCreate() {
		super.onCreate();
		// Per-user download folders are built under this path, e.g. <root>/1/personDown for user
		// id 1.
		storageRoot = getExternalFilesDir(null).getPath();
		// 登录服务不在此重建：替身，只为一个本地用户打开会话
		User user = new User();
		user.id = 1;
		session = new Session(user);
	}

	/**
	 * 取传输适配器，每个键和种类只生成一次
	 * @param upload true 为上传适配器，false 为下载适配器
	 */
	public static BaseAdapter getTransferAdapter(Context context, String key, boolean upload) {
		// The suffix keeps the two kinds apart, e.g. key "A" gives "A/upload" and "A/download".
		String mapKey = key + (upload ? "/upload" : "/download");
		BaseAdapter adapter = (BaseAdapter)transferAdapters.get(mapKey);
		if (adapter == null) {
			if (upload) {
				adapter = new UploadListAdapter(context, TransferQueue.uploadTasks);
			} else {
				adapter = new DownloadListAdapter(context, TransferQueue.downloadTasks);
			}
			transferAdapters.put(mapKey, adapter);
		}
		return adapter;
	}
}
