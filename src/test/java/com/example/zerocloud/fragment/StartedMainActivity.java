/*
 * Gives each test a started MainActivity over known files. Both transfer queues are emptied
 * because they are static and outlive a test. The user 1 download folder holds a.txt and b.png,
 * and external storage holds local.doc.
 */
package com.example.zerocloud.fragment;

import android.app.Fragment;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.zerocloud.application.UILApplication;
import com.example.zerocloud.bean.TransferQueue;

import org.junit.Before;
import org.robolectric.Robolectric;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 各测试共用：准备下载目录与本机文件，在 Robolectric 下启动 MainActivity
 */
public abstract class StartedMainActivity {
	MainActivity activity;
	File downloadDir;

	@Before
	public void start() throws Exception {
		TransferQueue.uploadTasks.clear();
		TransferQueue.downloadTasks.clear();
		// The same path Fragment_list builds for the user whose id is 1, as set in
		// UILApplication.onCreate.
		downloadDir = new File(UILApplication.storageRoot + "/1/personDown");
		downloadDir.mkdirs();
		new File(downloadDir, "a.txt").createNewFile();
		new File(downloadDir, "b.png").createNewFile();
		new File(Environment.getExternalStorageDirectory(), "local.doc").createNewFile();
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	//列表各行的文字
	static List rows(ListView list) {
		List rows = new ArrayList();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Each row is built fresh through getView, so the text reflects the adapter's current
			// state.
			rows.add(((TextView)list.getAdapter().getView(i, null, list)).getText().toString());
		}
		return rows;
	}

	Fragment page(int index) {
		return (Fragment)activity.getFragmentManager().getFragments().get(index);
	}

	View find(int id) {
		return activity.findViewById(id);
	}
}
