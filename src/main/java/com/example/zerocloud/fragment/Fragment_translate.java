/*
 * Runs the transfer screen, which has upload, download and completed tabs. After the view is
 * inflated, initViews builds the per-user download directory and wires the widgets. It takes the
 * upload and download adapters from UILApplication and then shows the completed, download and
 * upload tabs in that order. Which layout each tab shows depends on the sizes of the static
 * TransferQueue lists. The completed tab lists the files in the download directory, and the more
 * button toggles top and bottom popups that switch that list into an edit adapter for select-all
 * and delete. Static fields such as instance, the adapters and the tab flags are shared with other
 * classes.
 */
package com.example.zerocloud.fragment;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.zerocloud.R;
import com.example.zerocloud.adapter.CompleteEditAdapter;
import com.example.zerocloud.adapter.CompleteListAdapter;
import com.example.zerocloud.adapter.DownloadListAdapter;
import com.example.zerocloud.adapter.UploadListAdapter;
import com.example.zerocloud.application.UILApplication;
import com.example.zerocloud.bean.FileItem;
import com.example.zerocloud.bean.TransferQueue;
import com.example.zerocloud.core.file.FileManager;
import com.example.zerocloud.core.model.User;
import com.example.zerocloud.core.session.Session;
import com.example.zerocloud.view.GifView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: 传输列表的碎片
 */
public class Fragment_translate extends BaseFragment implements View.OnClickListener {
	//单例
	public static Fragment_translate instance = null;
	//视图
	private View rootView;
	//更多按钮
	private ImageView kmoreButton;
	//编辑按钮
	private TextView editButton;
	//全选或全不选按钮
	private TextView selectAllButton;
	//完成状态编辑取消键
	private TextView cancelButton;
	//删除
	private Button deleteButton;
	//下载tab键
	private Button downloadTabButton;
	//上传tab键
	private Button uploadTabButton;
	//完成tab键
	private Button completeTabButton;
	//空按钮
	private RelativeLayout emptyLayout;
	/**
	 * Its text is rewritten by each of the upload and download tabs to describe that tab's empty
	 * state.
	 */
	private TextView emptyText;
	//前往文件按钮
	private Button gotoFileButton;
	
	//上传动画
	private GifView uploadGifView;
	//上传图标动画
	private static RelativeLayout uploadLayout;
	
	//下载动画
	private GifView downloadGifView;
	//下载图标动画
	private static RelativeLayout downloadLayout;
	
	//上传列表
	private ListView uploadListView;
	//下载列表
	private ListView downloadListView;
	//完成列表
	private ListView completeListView;
	//已完成的文件列表
	public static List completeFiles;
	
	
	//下载目录
	private File downloadDir;
	//用户
	private User user;
	/**
	 * Taken from UILApplication.session in initViews; its user's id becomes part of the download
	 * directory path.
	 */
	private Session session;
	
	//上传适配器
	static UploadListAdapter uploadAdapter;
	//下载适配器
	static DownloadListAdapter downloadAdapter;
	//完成适配器
	static CompleteListAdapter completeAdapter;
	//完成编辑适配器
	static CompleteEditAdapter completeEditAdapter;

	//上传页是否已显示
	public static boolean uploadTabShown = false;
	//下载页是否已显示
	public static boolean downloadTabShown = false;
	/**
	 * Set back to 0 each time the completed tab button is clicked.
	 */
	static int completePage = 0;

	//标签序号
	private int tabIndex;
	//上传列表为0
	private final int uploadTabIndex = 0;
	//下载列表为1
	private final int downloadTabIndex = 1;
	
	//用户操作文件的管理器
	FileManager fileManager = null;
	//顶部操作框
	private PopupWindow topPopup;
	/**
	 * Inflated once in initViews; each call to showPopupWindows wraps this same view in a new
	 * PopupWindow.
	 */
	private View topPopupView;
	//底部操作框
	private PopupWindow bottomPopup;
	/**
	 * Inflated once in initViews and holds the delete button; it is wrapped in a new PopupWindow
	 * on each show.
	 */
	private View bottomPopupView;
	//弹出窗口是否在显示
	private boolean popupShowing = false;
	//是否全选所有已完成列表
	private boolean allSelected = false;
	//顶部位置的控件底部相对于状态栏的距离
	int windowTop;

	//上一次点击的时间
	long lastClickTime;
	private boolean initialized = false;
	//下载列表的编辑标志位
	boolean downloadEditMode = false;
	//上传列表的编辑模式标志位
	boolean uploadEditMode = false;
	private boolean visible = false;

	/**
	 * Android recreates fragments through a public no-argument constructor, so this one must stay.
	 */
	public Fragment_translate() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The layout is inflated with a null parent, so the layout params of the XML root are not
		// applied against a container.
		rootView = inflater.inflate(R.layout.activity_transfer, null); //框架布局文件
		// The root must be focusable in touch mode to receive key events. backKeyListener is
		// assigned at field initialisation, so it is already non-null here.
		rootView.setFocusable(true);
		rootView.setFocusableInTouchMode(true);
		rootView.setOnKeyListener(backKeyListener);// 监听按键
		return rootView;
	}

	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// initViews looks widgets up in rootView, so it depends on onCreateView having run first.
		// instance is published only afterwards, so other classes that reach it find the widgets
		// already wired.
		super.onActivityCreated(savedInstanceState);
		//初始化视图
		initViews();
		//设置instance
		instance = this;
	}

	/**
	 * 初始化视图
	 */
	@SuppressLint("InflateParams")
	private void initViews(){

		// session.getUser() must return a user, or the user.id read below throws.
		session = UILApplication.session;
		user = session.getUser();
		// For example, a root of "/sdcard/zc" and a user id of 42 give the download directory
		// "/sdcard/zc/42/personDown".
		String root = UILApplication.storageRoot;
		// 从user对象获取用户ID，生成下载目录
		String downloadRoot = root + "/" + user.id + "/personDown";
		// 初始化完成队列
		completeFiles = new ArrayList();
		
		// 生成下载目录对象
		downloadDir = new File(downloadRoot);
		// mkdirs also creates missing parent directories; its result is ignored, and
		// loadCompleteFiles copes with a directory that still does not exist.
		if (!downloadDir.exists()) {
			downloadDir.mkdirs();
		}

		// 初始化控件
		kmoreButton = (ImageView)rootView.findViewById(R.id.transfer_kmore);
		editButton = (TextView)rootView.findViewById(R.id.transfer_edit);
		emptyLayout = (RelativeLayout)rootView.findViewById(R.id.trans_down_btn);
		gotoFileButton = (Button)rootView.findViewById(R.id.trans_gotofile);
		emptyText = (TextView)rootView.findViewById(R.id.trans_tv);
		downloadTabButton = (Button)rootView.findViewById(R.id.trans_down_iv);
		uploadTabButton = (Button)rootView.findViewById(R.id.trans_up_iv);
		completeTabButton = (Button)rootView.findViewById(R.id.trans_com_iv);
		completeListView = (ListView)rootView.findViewById(R.id.lv_complete);
		
		
		uploadLayout = (RelativeLayout)rootView.findViewById(R.id.trans_fl_up);
		uploadGifView = (GifView)rootView.findViewById(R.id.trans_gifview_up);
		uploadListView = (ListView)rootView.findViewById(R.id.lv_upload);
		
		downloadLayout = (RelativeLayout)rootView.findViewById(R.id.trans_fl_down);
		downloadGifView = (GifView)rootView.findViewById(R.id.trans_gifview_down);
		downloadListView = (ListView)rootView.findViewById(R.id.lv_download);
				
	
		//给控件添加事件
		kmoreButton.setOnClickListener(this);
		uploadTabButton.setOnClickListener(this);
		completeTabButton.setOnClickListener(this);
		downloadTabButton.setOnClickListener(this);
		gotoFileButton.setOnClickListener(this);
		editButton.setOnClickListener(this);
		
		uploadGifView.setMovieResource(R.drawable.gif_up);
		downloadGifView.setMovieResource(R.drawable.gif_down);
		
		// The boolean selects the kind of adapter: true returns the upload adapter and false the
		// download adapter, and each cast here relies on that.
		uploadAdapter = (UploadListAdapter)UILApplication.getTransferAdapter(getActivity(), cacheKey, true);
		uploadListView.setAdapter(uploadAdapter);

		downloadAdapter = (DownloadListAdapter)UILApplication.getTransferAdapter(getActivity(), cacheKey, false);
		downloadListView.setAdapter(downloadAdapter);
		
		//上传列表项点击事件
		uploadListView.setOnItemClickListener(new UploadItemClickListener(this));

		// 下载列表的点击事件
		downloadListView.setOnItemClickListener(new DownloadItemClickListener(this));

		// showCompleteTab runs first because it loads completeFiles and creates completeAdapter
		// and completeEditAdapter, which dismissPopupWindows needs later. showUploadTab runs last,
		// so the screen opens on the upload tab with tabIndex set to upload, and both shown flags
		// end up true.
		showCompleteTab();
		showDownloadTab();
		showUploadTab();

		//生成只共享一次上边显示的窗口对象
		topPopupView = View.inflate(getActivity(), R.layout.popwin_com_top, null);
		// The select-all and cancel controls live in the top popup view and share this fragment's
		// onClick.
		selectAllButton = (TextView)topPopupView.findViewById(R.id.pop_top_all);
		cancelButton = (TextView)topPopupView.findViewById(R.id.pop_top_cancel);
		selectAllButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);

		//生成只共享一次下部显示的窗口对象
		bottomPopupView = View.inflate(getActivity(), R.layout.popwin_com_down, null);
		deleteButton = (Button)bottomPopupView.findViewById(R.id.popwin_com_down_del);
		deleteButton.setOnClickListener(this);
	}
	
	/**
	 * 删除某一项
	 *
	 * @param item 要删除的项
	 *
	 */
	private void deleteItem(FileItem item) {
		// deleteItem removes the file from disk if it still exists and ignores the result of
		// delete.
		File itemfile = item.getFile();
		if (itemfile.exists()) {
			itemfile.delete();
		}
		// The entry leaves the list even when its file is already gone.
		completeFiles.remove(item);
	}

	/**
	 * 计算窗口上部到状态栏底部的距离
	 *
	 */
	public void updateWindowTop() {
		//计算状态栏高度
		Rect frame = new Rect();
		getActivity().getWindow().getDecorView()
        .getWindowVisibleDisplayFrame(frame);//这里得到的top就是状态栏的高度。
		// frame.top is where the visible window area begins below the status bar; showPopupWindows
		// uses it as the y offset of the top popup.
		windowTop = frame.top;
	}

	/**
	 * 显示已完成tab与其他tab不同的操作弹出窗口
	 *
	 */
	public void showPopupWindows() { 
		// The status-bar offset is recomputed on every show. The top popup is pinned below the
		// status bar and the bottom popup to the screen bottom.
		updateWindowTop();
		topPopup = new PopupWindow(topPopupView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		bottomPopup = new PopupWindow(bottomPopupView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		topPopup.showAtLocation(getView(),
                Gravity.TOP, 0, windowTop);
		bottomPopup.showAtLocation(getView(),
                Gravity.BOTTOM, 0, 0);
		popupShowing = true;
        // Only the adapter is swapped; the item click listener installed by showCompleteTab stays
        // in place while editing.
        completeListView.setAdapter(completeEditAdapter);
	}

	/**
	 * 已完成tab关闭与其他tab不同的操作弹出窗口
	 *
	 */
	public void dismissPopupWindows() {
		// Guards against dismissal before any popup has been created, for example when it is
		// reached from other code before the first show.
		if (topPopup != null) {
			topPopup.dismiss();
		}
		if (bottomPopup != null) {
			bottomPopup.dismiss();
		}
		popupShowing = false;
        // Restores the normal adapter and installs CompleteItemClickListener, which replaces the
        // CompleteTabItemClickListener set by showCompleteTab.
        completeListView.setAdapter(completeAdapter);
        completeListView.setOnItemClickListener(new CompleteItemClickListener(this));
	}

	//退出上传编辑模式
	public void exitUploadEditMode() {
		uploadEditMode = false;
		uploadAdapter.setEditMode(uploadEditMode);
		editButton.setText("编辑");
		// The edit button is hidden only when both queues are empty, since it is shared by the two
		// tabs.
		if (TransferQueue.uploadTasks.size() == 0 && TransferQueue.downloadTasks.size() == 0) {
			setEditVisibility(View.GONE);
		}
		uploadLayout.setVisibility(View.GONE);
		uploadAdapter.notifyDataSetChanged();
		// The empty-state layout follows the upload queue alone.
		if (TransferQueue.uploadTasks.size() != 0) {
			emptyLayout.setVisibility(View.GONE);
		} else {
			emptyLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 退出下载编辑模式
	 *
	 */
	public void exitDownloadEditMode() {
		downloadEditMode = false;
		downloadAdapter.setEditMode(downloadEditMode);
		editButton.setText("编辑");
		if (TransferQueue.uploadTasks.size() == 0 && TransferQueue.downloadTasks.size() == 0) {
			setEditVisibility(View.GONE);
		}
		downloadLayout.setVisibility(View.GONE);
		downloadAdapter.notifyDataSetChanged();
		if (TransferQueue.downloadTasks.size() != 0) {
			emptyLayout.setVisibility(View.GONE);
		} else {
			emptyLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 已完成页刷新
	 *
	 */
	public void refreshCompleteAdapter() {
		// Only notifies the adapter and does not rescan the directory; loadCompleteFiles rebuilds
		// the list.
		completeAdapter.notifyDataSetChanged();
	}

	// 选择显示下载页面
	@SuppressLint("NewApi")
	public void showDownloadTab() {
		emptyText.setText("当前没有正在下载的文件");
		gotoFileButton.setText("去云盘下载");
		// tabIndex decides which page the go-to-file button opens.
		tabIndex = downloadTabIndex;
		kmoreButton.setVisibility(View.GONE);
		// The edit button appears only when there are tasks. Its label reflects downloadEditMode,
		// which persists across tab switches.
		if (TransferQueue.downloadTasks.size() > 0) {
			setEditVisibility(View.VISIBLE);
			if (downloadEditMode) {
				editButton.setText("取消");
			} else {
				editButton.setText("编辑");
			}
		} else {
			setEditVisibility(View.GONE);
		}
		// setBackground needs API 16, hence the NewApi suppression.
		completeTabButton.setBackground(getResources().getDrawable(R.drawable.rbutton_trans_right));
		downloadTabButton.setBackground(getResources().getDrawable(R.drawable.rbutton_trans_center_p));
		uploadTabButton.setBackground(getResources().getDrawable(R.drawable.rbutton_trans_left));
		completeTabButton.setTextColor(getResources().getColor(R.color.textgrey));
		downloadTabButton.setTextColor(getResources().getColor(R.color.gp_blue_bg));
		uploadTabButton.setTextColor(getResources().getColor(R.color.textgrey));
		
		// 检查下载列表，有则显示，否则显示空按钮
		if(TransferQueue.downloadTasks.size() != 0) {
			downloadLayout.setVisibility(View.VISIBLE);
			completeListView.setVisibility(View.GONE);
			uploadLayout.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.GONE);
		} else {
			emptyLayout.setVisibility(View.VISIBLE);
			downloadLayout.setVisibility(View.GONE);
			completeListView.setVisibility(View.GONE);
			uploadLayout.setVisibility(View.GONE);
		}
		uploadListView.setVisibility(View.GONE);
		downloadListView.setVisibility(View.VISIBLE);

		// Marks that the download tab has been shown at least once; other code can read this
		// public static flag.
		downloadTabShown = true;
		downloadAdapter.notifyDataSetChanged();
	}

	// 选择显示上传页面
	@SuppressLint("NewApi")
	public void showUploadTab() {

		emptyText.setText("当前没有正在上传的文件");
		gotoFileButton.setText("去上传文件");
		// tabIndex set to upload makes the go-to-file button open page 1.
		tabIndex = uploadTabIndex;
		if (TransferQueue.uploadTasks.size() > 0) {
			setEditVisibility(View.VISIBLE);
			if (uploadEditMode) {
				editButton.setText("取消");
			} else {
				editButton.setText("编辑");
			}
		} else {
			setEditVisibility(View.GONE);
		}
		kmoreButton.setVisibility(View.GONE);
		completeTabButton.setBackground(getResources().getDrawable(R.drawable.rbutton_trans_right));
		downloadTabButton.setBackground(getResources().getDrawable(R.drawable.rbutton_trans_center));
		uploadTabButton.setBackground(getResources().getDrawable(R.drawable.rbutton_trans_left_p));
		completeTabButton.setTextColor(getResources().getColor(R.color.textgrey));
		downloadTabButton.setTextColor(getResources().getColor(R.color.textgrey));
		uploadTabButton.setTextColor(getResources().getColor(R.color.gp_blue_bg));
		
		// 检查上传列表，有则显示，否则显示空状态
		if(TransferQueue.uploadTasks.size() != 0) {
			downloadLayout.setVisibility(View.GONE);
			completeListView.setVisibility(View.GONE);
			uploadLayout.setVisibility(View.VISIBLE);
			emptyLayout.setVisibility(View.GONE);
		} else {
			uploadLayout.setVisibility(View.GONE);
			downloadLayout.setVisibility(View.GONE);
			completeListView.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
		}
		uploadListView.setVisibility(View.VISIBLE);
		downloadListView.setVisibility(View.GONE);
		uploadTabShown = true;
		uploadAdapter.notifyDataSetChanged();
	}

	// 选择显示已完成页面
	@SuppressLint("NewApi")
	public void showCompleteTab() {
		// Each visit rescans the directory and builds fresh adapters. Both adapters wrap the same
		// completeFiles list, so selection held in each FileItem is seen by both.
		loadCompleteFiles();
		setEditVisibility(View.GONE);
		completeAdapter = new CompleteListAdapter(getActivity(), completeFiles);
		completeEditAdapter = new CompleteEditAdapter(getActivity(), completeFiles);
		completeListView.setAdapter(completeAdapter);
		kmoreButton.setVisibility(View.VISIBLE);
		completeTabButton.setBackground(getResources().getDrawable(R.drawable.rbutton_trans_right_p));
		downloadTabButton.setBackground(getResources().getDrawable(R.drawable.rbutton_trans_center));
		uploadTabButton.setBackground(getResources().getDrawable(R.drawable.rbutton_trans_left));
		completeTabButton.setTextColor(getResources().getColor(R.color.gp_blue_bg));
		downloadTabButton.setTextColor(getResources().getColor(R.color.textgrey));
		uploadTabButton.setTextColor(getResources().getColor(R.color.textgrey));
		downloadListView.setVisibility(View.GONE);
		completeListView.setVisibility(View.VISIBLE);
		uploadListView.setVisibility(View.GONE);
		downloadLayout.setVisibility(View.GONE);
		uploadLayout.setVisibility(View.GONE);
		emptyLayout.setVisibility(View.GONE);
		// A different listener from the one dismissPopupWindows installs, so clicks behave
		// differently before and after the popups are first closed.
		completeListView.setOnItemClickListener(new CompleteTabItemClickListener(this));
	}

	/**
	 * 加载下载目录中的已完成文件
	 */
	public void loadCompleteFiles() {
		// The list is cleared and refilled with every entry of the download directory, each
		// starting unselected (false), in the order listFiles returns them.
		completeFiles.clear();
		File[] files = downloadDir.listFiles();
		// listFiles returns null when the directory is missing or cannot be read, which leaves the
		// list empty.
		if(files != null) {
			for (int i = 0; i < files.length; i++) {
				completeFiles.add(new FileItem(files[i], false));
			}
		}
	}
	
	/**
	 *  控制显示编辑按钮是否显示
	 * @param visibility 能见度
	 * 
	 */
	public void setEditVisibility(int visibility) {
		editButton.setVisibility(visibility);
	}

	/**
	 * 添加下载任务
	 * @param tasks 待下载任务
	 */
	public void addDownloadTasks(List tasks) {
		// Inserting at the current size appends the tasks; the download tab is then shown so the
		// new tasks are visible.
		TransferQueue.downloadTasks.addAll(
				TransferQueue.downloadTasks.size(), tasks);
		showDownloadTab();
	}
	
	/**
	 * 添加上传任务
	 * @param tasks 待上传任务
	 */
	public void addUploadTasks(List tasks) {
		// Appends the tasks to the upload queue and then switches to the upload tab.
		TransferQueue.uploadTasks.addAll(
				TransferQueue.uploadTasks.size(), tasks);
		showUploadTab();
	}
	
	@Override
	public void onDestroy() {
		// Adds nothing beyond the base class.
		super.onDestroy();
	}

	/**
	 * 根视图的按键监听
	 */
	View.OnKeyListener backKeyListener = new TransferKeyListener(this);
	
	@Override
	public void onClick(View v) {
		// Each case is dispatched on the id of the clicked view, so every clickable widget must
		// have a distinct id.
		switch (v.getId()) {
		// 设置按钮点击
		case R.id.transfer_kmore:
			// The more button toggles the popups using popupShowing as the state.
			if(popupShowing) {
				dismissPopupWindows();
			} else {
				showPopupWindows();
			}
			break;
		case R.id.transfer_edit:
			// Edit applies to whichever transfer list is visible. On the completed tab both lists
			// are hidden, so the click does nothing.
			if (uploadListView.getVisibility() == View.VISIBLE) {
				if (uploadEditMode) {
					uploadEditMode = false;
					editButton.setText("编辑");
				} else {
					uploadEditMode = true;
					editButton.setText("取消");
				}
				uploadAdapter.setEditMode(uploadEditMode);
				uploadAdapter.notifyDataSetChanged();
			} else if (downloadListView.getVisibility() == View.VISIBLE) {
				if (downloadEditMode) {
					downloadEditMode = false;
					editButton.setText("编辑");
				} else {
					downloadEditMode = true;
					editButton.setText("取消");
				}
				downloadAdapter.setEditMode(downloadEditMode);
				downloadAdapter.notifyDataSetChanged();
			}
			break;	
		case R.id.trans_up_iv:
			showUploadTab();
			// The tab is switched first, then any open complete-tab popups are closed.
			if (popupShowing) {
				dismissPopupWindows();
			}
			break;
		case R.id.trans_down_iv:
			showDownloadTab();
			if (popupShowing) {
				dismissPopupWindows();
			}
			break;
		case R.id.trans_com_iv:
			// completePage is reset before the tab is rebuilt.
			completePage = 0;
			showCompleteTab();
			if (popupShowing) {
				dismissPopupWindows();
			}
			break;
		case R.id.trans_gotofile:
			// The upload tab opens page 1; any other tab, including download, opens page 0.
			if (tabIndex == uploadTabIndex) {
				MainActivity.showPage(1);
			} else {
				MainActivity.showPage(0);
			}
			break;
		case R.id.popwin_com_down_del:
			// The loop walks backwards so that removals do not shift entries still to be visited.
			// For example, with items 0 and 1 selected out of 3, removing index 1 and then 0
			// works, whereas a forward loop would skip the item that slides into index 0.
			for (int i = completeFiles.size()-1; i >= 0; i--) {
				if (((FileItem) completeFiles.get(i)).isSelected()) {
					deleteItem((FileItem) completeFiles.get(i));
				}
			}
			// After a delete the select-all toggle starts again from "全选".
			allSelected = false;
			selectAllButton.setText("全选");
			dismissPopupWindows();
			// Refreshes the file list fragment after files are deleted from disk;
			// Fragment_list.instance must already be set.
			Fragment_list.instance.refreshFileList();
			break;
		case R.id.pop_top_cancel:
			dismissPopupWindows();
			break;
		case R.id.pop_top_all:
			// Flips the select-all state, updates the label and marks every item through the edit
			// adapter.
			if (allSelected) {
				allSelected = false;
				selectAllButton.setText("全选");
				completeEditAdapter.deselectAll();
			} else {
				allSelected = true;
				selectAllButton.setText("全不选");
				completeEditAdapter.selectAll();
			}
			break;
		default:
			break;
		}
	}
}
