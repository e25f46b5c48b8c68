/*
 * Pairs a UserInfo model with a sysuuid string for a web-layer response, with the same shape as
 * the service-layer UserSerResp.
 */
package com.telvinix.servicehi.dto.web.resp;

import com.telvinix.servicehi.db.model.UserInfo;

public class UserWebResp {

	
	private UserInfo userInfo;
	private String sysuuid;
	public UserInfo getUserInfo() {
		return userInfo;
	}
	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}
	public String getSysuuid() {
		return sysuuid;
	}
	public void setSysuuid(String sysuuid) {
		this.sysuuid = sysuuid;
	}
	
	
	
}
