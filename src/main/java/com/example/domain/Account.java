/*
 * Mutable payload bean for the account flow; only the account number and balance can be read back,
 * and the flow filters on the balance and prints the number.
 */
package com.example.domain;

import java.math.BigDecimal;
import java.util.Date;

public class Account {

	private int accountNumber;
	/**
	 * BigDecimal keeps the exact sign that the flow's non-negative filter checks.
	 */
	private BigDecimal balance;
	private int customerNumber;
	private Date creationDate;

	public int getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(int accountNumber) {
		this.accountNumber = accountNumber;
	}

	public BigDecimal getBalance() {
		return balance;
	}

	public void setBalance(BigDecimal balance) {
		this.balance = balance;
	}

	public void setCustomerNumber(int customerNumber) {
		this.customerNumber = customerNumber;
	}

	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}
}
