/*
 * Keeps the logged-in User; Fragment_list reads its id to build the user's download path.
 */
package com.example.zerocloud.core.session;

import com.example.zerocloud.core.model.User;

/**
 * Description: 会话，持有已登录的用户
 */
public class Session {
	private User user;

	public Session(User user) {
		this.user = user;
	}

	public User getUser() {
		return user;
	}
}
