package com.telvinix.servicehi.clients;

import com.telvinix.servicehi.clients.fallback.UserRemoteClientHystrix;
import com.telvinix.servicehi.common.remote.service.UserRemoteService;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * Description: 远程客户端代理类 — 用户
 */
@FeignClient(value = "BASIC-SERVICE-USER",fallback = UserRemoteClientHystrix.class)
public interface UserRemoteClient extends UserRemoteService {
}
