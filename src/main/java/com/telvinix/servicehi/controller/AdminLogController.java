/*
 * Exposes admin log endpoints under adminauthorityz/adminlog. Paging and listing convert AdminLog
 * entities to AdminLogResp through toResp, and the detail lookup passes the service's AdminLogResp
 * through unchanged. insertOperation hands the user id, uuid and menu id to the service and
 * answers true when the service reports more than zero rows.
 */
package com.telvinix.servicehi.controller;

import com.telvinix.servicehi.db.model.AdminLog;
import com.telvinix.servicehi.dto.service.resp.AdminLogResp;
import com.telvinix.servicehi.service.IAdminLogService;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import com.telvinix.common.ResultObject;

@RestController
@RequestMapping("")
public class AdminLogController  {

    @Autowired
    private IAdminLogService adminLogService;


    /**
     * pageNum and pageSize are boxed Integers with no defaults: when the caller omits them, the
     * first page of 10 rows is answered.
     */
    @RequestMapping("adminauthorityz/adminlog/pageBy")
    public ResultObject<PageInfo<AdminLogResp>> pageBy(Integer pageNum,Integer pageSize , String language){
        PageInfo<AdminLog> page = adminLogService.pageBy(pageNum == null ? 1 : pageNum, pageSize == null ? 10 : pageSize);
        PageInfo<AdminLogResp> result = new PageInfo<>();
        // Totals and page numbers are copied and list is left out, because the entity list cannot
        // be assigned to the response type; toResp rebuilds it on the next line.
        BeanUtils.copyProperties(page, result, "list");
        result.setList(toResp(page.getList()));
        return new ResultObject<>(result);
    }


    @RequestMapping("adminauthorityz/adminlog/selectAll")
    public ResultObject<List<AdminLogResp>> selectAll(String uname, String pwd, String language){
        return new ResultObject<>(toResp(adminLogService.selectAll()));
    }


    @RequestMapping("adminauthorityz/adminlog/selectDetailById")
    public ResultObject<AdminLogResp> selectDetailById(Integer id, String language){
        // The id is passed on without checks, and the service's answer, even null, is wrapped
        // unchanged.
        return new ResultObject<>(adminLogService.selectDetailById(id));
    }


    @RequestMapping("adminauthorityz/adminlog/insertOperation")
    public ResultObject<Boolean> insertOperation(Integer userId, String uuid, Integer menuId, String language){
        return new ResultObject<>(adminLogService.insertOperation(userId, uuid, menuId) > 0);
    }

    /**
     * Builds a new list of AdminLogResp with properties copied by matching name; an empty input
     * list yields an empty result.
     */
    private static List<AdminLogResp> toResp(List<AdminLog> adminLogs) {
        List<AdminLogResp> result = new ArrayList<>();
        for (AdminLog adminLog : adminLogs) {
            AdminLogResp resp = new AdminLogResp();
            BeanUtils.copyProperties(adminLog, resp);
            result.add(resp);
        }
        return result;
    }
}
