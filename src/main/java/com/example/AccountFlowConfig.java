/*
 * Routes Account payloads arriving on accountChannel through three filters and then a printing
 * handler. A message is dropped if its expiration date has passed, if the metadata-store selector
 * has already recorded its id header, or if its balance is negative.
 */
package com.example;

import com.example.domain.Account;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.integration.dsl.IntegrationFlow;
import org.springframework.integration.selector.MetadataStoreSelector;
import org.springframework.integration.selector.UnexpiredMessageSelector;

@Configuration
public class AccountFlowConfig {

	@Bean
	public IntegrationFlow accountFlow() {
		return IntegrationFlow.from("accountChannel")
				.filter(new UnexpiredMessageSelector())
				.filter(new MetadataStoreSelector(m -> m.getHeaders().getId().toString()))
				.filter(Account.class, a -> a.getBalance().signum() >= 0)
				.handle(Account.class, (a, h) -> {
					System.out.println("Received account " + a.getAccountNumber());
					// Returning null sends no reply, so the flow ends after printing.
					return null;
				})
				.get();
	}
}
