package com.telvinix.servicehi.dto.web.resp;

import com.telvinix.servicehi.db.model.UserInfo;

public class UserWebResp {

	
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
