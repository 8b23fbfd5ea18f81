package app.ec;

import org.bouncycastle.math.ec.ECFieldElement;

import java.math.BigInteger;

/** Stand-in for BouncyCastle's ECFieldElement: wraps BouncyCastle's element. */
public class FieldElement {

    public final ECFieldElement element;

    public FieldElement(ECFieldElement element) {
        this.element = element;
    }

    public BigInteger toBigInteger() {
        return element.toBigInteger();
    }

    public FieldElement square() {
        return new FieldElement(element.square());
    }

    public FieldElement multiply(FieldElement other) {
        return new FieldElement(element.multiply(other.element));
    }

    public boolean isZero() {
        return element.isZero();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FieldElement && element.equals(((FieldElement) other).element);
    }

    @Override
    public int hashCode() {
        return element.hashCode();
    }
}
