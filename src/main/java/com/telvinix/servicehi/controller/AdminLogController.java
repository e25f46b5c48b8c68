package com.telvinix.servicehi.controller;

import com.telvinix.servicehi.service.IAdminLogService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import unnamed.AdminInfoResp;
import unnamed.AdminLogResp;
import unnamed.ResultObject;

/**
 * No request mappings are declared on the methods below, so this controller exposes no endpoints
 * for them.
 */
@RestController
@RequestMapping("")
public class AdminLogController  {

    @Autowired
    private IAdminLogService adminLogService;


    /**
     * pageNum and pageSize are boxed Integers with no defaults, so they are null when the caller
     * omits them.
     */
    public ResultObject<PageInfo<AdminInfoResp>> pageBy(Integer pageNum,Integer pageSize , String language){
        return null;
    }


    public ResultObject<List<AdminLogResp>> selectAll(String uname, String pwd, String language){
        return null;
    }


    public ResultObject<AdminLogResp> selectDetailById(Integer id, String language){
        return null;
    }


    /**
     * The operation is recorded against userId, uuid and menuId, all taken as given from the
     * caller.
     */
    public ResultObject<Boolean> insertOperation(Integer userId, String uuid, Integer menuId, String language){
        return null;
    }
}
