/*
 * Adds two display strings, regionFullRegion and regionAll, to the UserGoodsReceiveLoc model;
 * nothing here derives them from the inherited fields, so whoever builds the response must set
 * them.
 */
package com.telvinix.servicehi.dto.service.resp;

import com.telvinix.servicehi.db.model.UserGoodsReceiveLoc;

public class UserGoodsReceLocSerResp extends UserGoodsReceiveLoc {
	
	private String regionFullRegion;
	
	private String regionAll;

	public String getRegionFullRegion() {
		return regionFullRegion;
	}

	public void setRegionFullRegion(String regionFullRegion) {
		this.regionFullRegion = regionFullRegion;
	}

	public String getRegionAll() {
		return regionAll;
	}

	public void setRegionAll(String regionAll) {
		this.regionAll = regionAll;
	}
	
	

}
