package com.telvinix.servicehi.dto.service.resp;

import com.telvinix.servicehi.db.model.UserInfo;

public class UserSerResp {

	
	private UserInfo UserInfo;
	private String sysuuid;
	public UserInfo getUserInfo() {
		return UserInfo;
	}
	public void setUserInfo(UserInfo userInfo) {
		UserInfo = userInfo;
	}
	public String getSysuuid() {
		return sysuuid;
	}
	public void setSysuuid(String sysuuid) {
		this.sysuuid = sysuuid;
	}
	
	
	
}
