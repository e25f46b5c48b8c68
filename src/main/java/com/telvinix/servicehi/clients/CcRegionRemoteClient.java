/*
 * Declares a Feign client for the BASIC-SERVICE-REGION service, with its methods taken from
 * CcRegionRemoteService; when a call fails, the CcRegionRemoteClientHystrix fallback answers
 * instead.
 */
package com.telvinix.servicehi.clients;

import com.telvinix.servicehi.clients.fallback.CcRegionRemoteClientHystrix;
import com.telvinix.servicehi.common.remote.service.CcRegionRemoteService;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "BASIC-SERVICE-REGION", fallback = CcRegionRemoteClientHystrix.class)
public interface CcRegionRemoteClient extends CcRegionRemoteService {
}
