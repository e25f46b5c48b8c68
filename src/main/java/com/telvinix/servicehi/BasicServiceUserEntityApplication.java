/*
 * Boots the Spring application. It scans components under com.telvinix, enables Feign clients for
 * remote services and registers the MyBatis mappers in the db package.
 */
package com.telvinix.servicehi;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;

import tk.mybatis.spring.annotation.MapperScan;

@SpringBootApplication(scanBasePackages = "com.telvinix")
@EnableFeignClients
@MapperScan(basePackages = "com.telvinix.servicehi.db")
public class BasicServiceUserEntityApplication {

	public static void main(String[] args) {
		SpringApplication.run(BasicServiceUserEntityApplication.class, args);
	}
}
