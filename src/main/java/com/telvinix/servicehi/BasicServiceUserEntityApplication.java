package com.telvinix.servicehi;

import org.springframework.boot.SpringApplication;

public class BasicServiceUserEntityApplication {

	public static void main(String[] args) {
		// Starts the Spring context with this class as the primary configuration source.
		// Command-line arguments are passed through as property overrides.
		SpringApplication.run(BasicServiceUserEntityApplication.class, args);
	}
}
