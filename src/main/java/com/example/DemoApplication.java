/*
 * Boots a Spring context, fetches the channel bean named accountChannel, and sends it Account
 * messages whose expiration header is two days ahead. The first message goes out twice, then one
 * with a negative balance.
 */
package com.example;

import com.example.domain.Account;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.springframework.boot.Banner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ApplicationContext;
import org.springframework.integration.support.MessageBuilder;
import org.springframework.messaging.Message;
import org.springframework.messaging.MessageChannel;

@SpringBootApplication
public class DemoApplication {


	public static void main(String[] args) {


		SpringApplication app = new SpringApplication(DemoApplication.class);
		app.setBannerMode(Banner.Mode.OFF);
		// The context must be running before the channel bean can be looked up.
		ApplicationContext ctx = app.run(args);

		final MessageChannel channel = ctx.getBean("accountChannel", MessageChannel.class);

		Account a = new Account();
		a.setAccountNumber(12);
		a.setBalance(new BigDecimal(34.44));
		a.setCustomerNumber(45);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		try {
			// A ParseException here jumps to the catch, so none of the three messages is sent.
			a.setCreationDate(sdf.parse("2010--3-5"));
			Calendar c = Calendar.getInstance();
			// Calendar starts at the current time, so the expiration lands two days after launch.
			c.add(Calendar.DAY_OF_MONTH, 2);

			//Message expires two days from now
			Message<Account> message = MessageBuilder.withPayload(a).setExpirationDate(c.getTime()).build();
			System.out.println("Sending first message");
			channel.send(message);

			System.out.println("Sending second message");
			// The very same Message instance, headers included, is sent again.
			channel.send(message);

			System.out.println("Sending third message");
			//Message within date range, carrying an account with a negative balance
			Account negativeBalanceAccount = new Account();
			negativeBalanceAccount.setAccountNumber(88);
			negativeBalanceAccount.setBalance(new BigDecimal(-44));  //Negative balance
			// The creation date reuses the two-days-ahead instant.
			negativeBalanceAccount.setCreationDate(c.getTime());
			negativeBalanceAccount.setCustomerNumber(555);
			Message<Account> message3 = MessageBuilder.withPayload(negativeBalanceAccount).setExpirationDate(c.getTime()).build();
			channel.send(message3);


		} catch (ParseException e){
			System.out.println("Bad date format");
		}



	}
}
