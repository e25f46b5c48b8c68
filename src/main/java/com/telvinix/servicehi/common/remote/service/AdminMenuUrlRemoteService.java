/*
 * Declares the paths and request parameters of the admin menu URL endpoints as one contract that a
 * client and a server can both implement. Every parameter is optional, so an omitted one reaches
 * the implementing method as null.
 */
package com.telvinix.servicehi.common.remote.service;

import com.telvinix.common.ResultObject;
import com.telvinix.servicehi.db.model.AdminMenuUrl;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The adminauthorityz/adminmenuurl endpoints, one per method; the controller implements it.
 */
public interface AdminMenuUrlRemoteService {

    /**
     * pageNum and pageSize are Integer, not int, so a request without them arrives as null rather
     * than 0.
     */
    @RequestMapping("adminauthorityz/adminmenuurl/pageBy")
    ResultObject<PageInfo<AdminMenuUrl>> pageBy(@RequestParam(value = "pageNum", required = false) Integer pageNum,
                                                @RequestParam(value = "pageSize", required = false) Integer pageSize,
                                                @RequestParam(value = "language", required = false) String language);

    /**
     * uname and pwd travel as ordinary request parameters alongside language.
     */
    @RequestMapping("adminauthorityz/adminmenuurl/selectAll")
    ResultObject<List<AdminMenuUrl>> selectAll(@RequestParam(value = "uname", required = false) String uname,
                                               @RequestParam(value = "pwd", required = false) String pwd,
                                               @RequestParam(value = "language", required = false) String language);
}
