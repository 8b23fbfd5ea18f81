package com.app.EdugorillaTest1.Modals;

import java.io.Serializable;

/**
 * A payment request handed to the payment screen as an extra.
 */
public class PaymentRequestModal implements Serializable {
}
