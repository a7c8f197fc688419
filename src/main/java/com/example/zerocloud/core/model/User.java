package com.example.zerocloud.core.model;

/**
 * Description: 用户
 */
public class User {
	//用户ID
	public long id;
}
