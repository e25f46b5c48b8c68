/*
 * Carries the result of an admin login: a copy of the admin's properties in the sub-response, a
 * sysuuid string, and a list of AdminMenuUrl rows in authoritysz.
 */
package com.telvinix.servicehi.dto.service.resp;

import com.telvinix.servicehi.db.model.AdminMenuUrl;

import java.util.List;

public class AdminInfoLoginSerResp {

	
	private AdminInfoLoginSubSerResp adminInfoLoginSubSerResp;
	
	private String sysuuid;
	
	/**
	 * AdminInfoServiceImpl.login does not set this list, so it stays null until some other step
	 * sets it.
	 */
	private List<AdminMenuUrl> authoritysz;
	
	

	public String getSysuuid() {
		return sysuuid;
	}

	public AdminInfoLoginSubSerResp getAdminInfoLoginSubSerResp() {
		return adminInfoLoginSubSerResp;
	}

	public void setAdminInfoLoginSubSerResp(AdminInfoLoginSubSerResp adminInfoLoginSubSerResp) {
		this.adminInfoLoginSubSerResp = adminInfoLoginSubSerResp;
	}

	public void setSysuuid(String sysuuid) {
		this.sysuuid = sysuuid;
	}

	public List<AdminMenuUrl> getAuthoritysz() {
		return authoritysz;
	}

	public void setAuthoritysz(List<AdminMenuUrl> authoritysz) {
		this.authoritysz = authoritysz;
	}

	
}
