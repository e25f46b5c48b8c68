/*
 * Exposes the admin account endpoints under adminauthorityz/admininfo, each delegating to
 * IAdminInfoService and wrapping its answer in a ResultObject. Entity lists pass through toResp
 * and become AdminInfoResp objects before they are returned; the menu list from
 * selectUserAuthorityz is the exception and goes out as AdminMenuUrl entities. Update endpoints
 * first parse the string user id to an Integer and answer true only when the service reports at
 * least one affected row.
 */
package com.telvinix.servicehi.controller;

import com.telvinix.servicehi.db.model.AdminInfo;
import com.telvinix.servicehi.db.model.AdminMenuUrl;
import com.telvinix.servicehi.dto.service.resp.AdminInfoLoginSerResp;
import com.telvinix.servicehi.dto.service.resp.AdminInfoResp;
import com.telvinix.servicehi.service.IAdminInfoService;
import com.telvinix.servicehi.service.IAdminMenuUrlService;
import com.telvinix.servicehi.service.IAdminRoleService;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

import com.telvinix.common.ResultObject;

@RestController
@RequestMapping("")
public class AdminInfoController {

    @Autowired
    private IAdminInfoService adminInfoService;
    @Autowired
    private IAdminMenuUrlService adminMenuUrlService;
    @Autowired
    private IAdminRoleService adminRoleService;

    @RequestMapping("adminauthorityz/admininfo/pageBy")
    @ResponseBody
    public ResultObject<PageInfo<AdminInfoResp>> pageBy( String language,@RequestParam(value = "pageNum",defaultValue="1",required=true) int pageNum ,
                                                         @RequestParam(value = "pageSize",defaultValue="10",required=true)  int pageSize ){
        // pageNum and pageSize fall back to 1 and 10 when absent, so a bare request asks for the
        // first page of at most ten records.
        PageInfo<AdminInfo> page = adminInfoService.pageBy(pageNum, pageSize);
        PageInfo<AdminInfoResp> result = new PageInfo<>();
        // Page metadata such as totals and page numbers is copied, but list is skipped because its
        // element type differs; the next line fills it with converted entries.
        BeanUtils.copyProperties(page, result, "list");
        result.setList(toResp(page.getList()));
        return new ResultObject<>(result);
    }

    @RequestMapping("adminauthorityz/admininfo/selectAll")
    @ResponseBody
    public ResultObject<List<AdminInfoResp>> selectAll(String uname, String pwd, String language){
        return new ResultObject<>(toResp(adminInfoService.selectAll()));
    }

    @RequestMapping("adminauthorityz/admininfo/register")
    @ResponseBody
    public ResultObject<Boolean> register( String uname, String pwd, String language){
        // Registration counts as successful when the service hands back any non-null value.
        return new ResultObject<>(adminInfoService.register(uname, pwd) != null);
    }

    @RequestMapping("adminauthorityz/admininfo/login")
    @ResponseBody
    public ResultObject<AdminInfoLoginSerResp> login( String uname, String pwd, String language){
        return new ResultObject<>(adminInfoService.login(uname, pwd));
    }


    @RequestMapping("adminauthorityz/admininfo/disableAndAbleUser")
    @ResponseBody
    public ResultObject<Boolean> disableAndAbleUser(String userId, String uuid, String language){
        // Integer.valueOf throws NumberFormatException when userId is missing or not numeric, so
        // such a request fails before the service runs. For example, userId 7 with one updated row
        // answers true, and zero rows answers false.
        return new ResultObject<>(adminInfoService.disableAndAbleUser(Integer.valueOf(userId), uuid) > 0);
    }



    @RequestMapping("adminauthorityz/admininfo/updateRoleAuthorityz")
    @ResponseBody
    public ResultObject<Boolean> updateRoleAuthorityz(String userId, String uuid, String roleId, String language){
        return new ResultObject<>(adminInfoService.updateRoleAuthorityz(Integer.valueOf(userId), uuid, roleId) > 0);
    }

    @RequestMapping("adminauthorityz/admininfo/updateAuthorityz")
    @ResponseBody
    public ResultObject<Boolean> updateAuthorityz(String userId, String uuid, String menuIds, String language){
        return new ResultObject<>(adminInfoService.updateAuthorityz(Integer.valueOf(userId), uuid, menuIds) > 0);
    }


    @RequestMapping("adminauthorityz/admininfo/selectUserAuthorityz")
    @ResponseBody
    public ResultObject<List<AdminMenuUrl>> selectUserAuthorityz(String userId, String uuid, String language){
        return new ResultObject<>(adminInfoService.selectUserAuthorityz(Integer.valueOf(userId), uuid));
    }

    /**
     * Copies each entity's properties, matched by name, into a fresh AdminInfoResp and keeps the
     * input order; an empty list gives an empty list.
     */
    private static List<AdminInfoResp> toResp(List<AdminInfo> adminInfos) {
        List<AdminInfoResp> result = new ArrayList<>();
        for (AdminInfo adminInfo : adminInfos) {
            AdminInfoResp resp = new AdminInfoResp();
            BeanUtils.copyProperties(adminInfo, resp);
            result.add(resp);
        }
        return result;
    }

}
