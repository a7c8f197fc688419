/*
 * Hosts three pages stacked in one container and shows one at a time: the cloud file list, the
 * local file list and the transfer page. onCreate adds all three, hides every page but 0 and wires
 * the bottom bar, whose button order matches page order. The static showPage lets fragments switch
 * pages through the most recently created activity.
 */
package com.example.zerocloud.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;

import com.example.zerocloud.R;

/**
 * Description: 主活动，三个页面：0 云盘文件，1 本机文件，2 传输列表
 */
public class MainActivity extends Activity implements View.OnClickListener {
	private static MainActivity instance;
	//页面
	private Fragment[] pages;
	//底栏按钮，序号即页号
	private final int[] barButtons = {R.id.main_files, R.id.main_upload, R.id.main_transfer};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		instance = this;
		Fragment_list localPage = new Fragment_list();
		// Set before the transaction, so the page already knows its mode when its activity is
		// created and it picks its directory.
		localPage.local = true;
		pages = new Fragment[] {new Fragment_list(), localPage, new Fragment_translate()};
		// 从第0页开始
		FragmentTransaction transaction = getFragmentManager().beginTransaction();
		for (int i = 0; i < pages.length; i++) {
			transaction.add(R.id.main_pages, pages[i]);
			if (i != 0) {
				transaction.hide(pages[i]);
			}
		}
		transaction.commit();
		for (int i = 0; i < barButtons.length; i++) {
			findViewById(barButtons[i]).setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		for (int i = 0; i < barButtons.length; i++) {
			if (barButtons[i] == v.getId()) {
				showPage(i);
			}
		}
	}

	/**
	 * 显示某一页，其视图取得焦点以接收返回键
	 * @param index 页号
	 */
	public static void showPage(int index) {
		FragmentTransaction transaction = instance.getFragmentManager().beginTransaction();
		for (int i = 0; i < instance.pages.length; i++) {
			if (i == index) {
				transaction.show(instance.pages[i]);
			} else {
				transaction.hide(instance.pages[i]);
			}
		}
		transaction.commit();
		// Running the commit at once makes the page visible before focus is requested, because a
		// view that is still hidden cannot take focus.
		instance.getFragmentManager().executePendingTransactions();
		instance.pages[index].getView().requestFocus();
	}
}
