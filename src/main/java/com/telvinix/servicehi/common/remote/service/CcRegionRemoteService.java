/*
 * Declares one endpoint that turns a region id into its full region text. The id is optional, so a
 * request without it arrives as null.
 */
package com.telvinix.servicehi.common.remote.service;

import com.telvinix.common.ResultObject;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Served by BASIC-SERVICE-REGION.
 */
public interface CcRegionRemoteService {

    @RequestMapping("ccregion/selectStrFullRegionById")
    ResultObject<String> selectStrFullRegionById(@RequestParam(value = "id", required = false) Integer id,
                                                 @RequestParam(value = "language", required = false) String language);
}
