/*
 * Answers the paging and listing calls declared by AdminMenuUrlRemoteService. It returns
 * AdminMenuUrl entities from IAdminMenuUrlService inside a ResultObject, with no conversion to a
 * response type.
 */
package com.telvinix.servicehi.controller;

import com.telvinix.servicehi.common.remote.service.AdminMenuUrlRemoteService;
import com.telvinix.servicehi.db.model.AdminMenuUrl;
import com.telvinix.servicehi.service.IAdminMenuUrlService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import com.telvinix.common.ResultObject;

@RestController
@RequestMapping("")
public class AdminMenuUrlController  implements AdminMenuUrlRemoteService {

    @Autowired
    private IAdminMenuUrlService adminMenuUrlService;

    /**
     * 权限
     * ---------------------------------------------------
     */
    public ResultObject<PageInfo<AdminMenuUrl>> pageBy(Integer pageNum,Integer pageSize , String language ){

        // Missing paging values default to page 1 of size 10, so pageNum 3 with no pageSize asks
        // the service for records 21 to 30.
        return new ResultObject<>(adminMenuUrlService.pageBy(pageNum == null ? 1 : pageNum, pageSize == null ? 10 : pageSize));

    }

    public ResultObject<List<AdminMenuUrl>> selectAll(String uname, String pwd, String language ) {

        return new ResultObject<>(adminMenuUrlService.selectAll());

    }



}
