package com.telvinix.servicehi.clients;

import com.telvinix.servicehi.clients.fallback.FileUploadRemoteClientHystrix;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * Description:
 *      遠程客戶端代理類 — 文件
 */
@FeignClient(value = "BASIC-SERVICE-FILE", configuration = FeignMultipartSupportConfig.class, fallback = FileUploadRemoteClientHystrix.class)
public interface FileUploadRemoteClient {


}
