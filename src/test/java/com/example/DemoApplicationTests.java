/*
 * Starts the Spring context with output capture and checks the account flow by what it prints to
 * standard out. One test runs the application's main method and expects account 12 printed exactly
 * once and account 88 never. The other test sends a pre-expired message straight to the injected
 * channel.
 */
package com.example;

import static org.assertj.core.api.Assertions.assertThat;

import com.example.domain.Account;

import java.math.BigDecimal;
import java.util.Date;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.integration.support.MessageBuilder;
import org.springframework.messaging.MessageChannel;

@SpringBootTest
@ExtendWith(OutputCaptureExtension.class)
class DemoApplicationTests {

	@Autowired
	private MessageChannel accountChannel;

	@Test
	void mainReceivesAccount12OnceAndNever88(CapturedOutput output) {
		DemoApplication.main(new String[0]);
		assertThat(output.getOut()).containsOnlyOnce("Received account 12").doesNotContain("Received account 88");
	}

	@Test
	void expiredMessageIsNotReceived(CapturedOutput output) {
		Account a = new Account();
		a.setAccountNumber(7);
		// Positive balance, so the balance filter cannot be what drops this message.
		a.setBalance(BigDecimal.TEN);
		// The expiration date is one second in the past, so UnexpiredMessageSelector rejects the
		// message before the handler and nothing is printed for account 7.
		accountChannel.send(MessageBuilder.withPayload(a).setExpirationDate(new Date(System.currentTimeMillis() - 1000)).build());
		assertThat(output.getOut()).doesNotContain("Received account 7");
	}
}
