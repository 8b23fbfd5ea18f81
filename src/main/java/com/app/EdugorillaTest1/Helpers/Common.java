/*
 * A caller implements OTPListener and gets the read code as a String through onOTPReceived.
 */
package com.app.EdugorillaTest1.Helpers;

/**
 * Callback types shared by the verification screens.
 */
public class Common {

    /**
     * Receives the code that the SMS retriever read out of a verification message.
     */
    public interface OTPListener {
        void onOTPReceived(String otp);
    }
}
