package com.example.zerocloud.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 传输队列，元素为 FileItem
 */
public class TransferQueue {
	//上传队列
	public static List uploadTasks = new ArrayList();
	//下载队列
	public static List downloadTasks = new ArrayList();
}
