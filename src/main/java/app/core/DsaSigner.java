/*
 * Produces and checks ECDSA signatures over the curve domain held in the key parameters. `init`
 * must run first: it stores a private key for signing or a public key for verifying. It also keeps
 * a SecureRandom only when the k calculator is not deterministic. `sign` draws k values until both
 * r and s are nonzero; `verify` checks r against the x coordinate of u1·G + u2·Q.
 */
package app.core;

import app.crypto.CipherParams;
import app.crypto.DsaAlgorithm;
import app.crypto.RandomSource;
import app.ec.EcAlgorithms;
import app.ec.EcConstants;
import app.ec.EcCurve;
import app.ec.EcPoint;
import app.ec.FieldElement;
import app.ec.FixedPointMultiplier;
import app.math.BigIntegerMath;
import app.params.EcDomainParams;
import app.params.EcKeyParams;
import app.params.EcPrivateKeyParams;
import app.params.EcPublicKeyParams;
import app.params.ParamsWithRandom;
import app.signers.KCalculator;
import app.signers.RandomKCalculator;

import java.math.BigInteger;
import java.security.SecureRandom;

public class DsaSigner
    implements EcConstants,
               DsaAlgorithm
{
	public DsaSigner(KCalculator signer) {
		this.signer = signer;
	}

	public final Object signer;

	public Object key;

	public Object random;

	public DsaSigner() {
		signer = new RandomKCalculator();
	}

	public DsaSigner(byte[] payload, String name, String tag) {
		this.signer = payload;
		this.key = name;
		this.random = tag;
	}

	@Override
	public void init(boolean forSigning, CipherParams params) {
		SecureRandom slr = null;
		CipherParams baseParams = params;

		if (forSigning) {
			// Parameters wrapped with a random source are unwrapped so that random is used for k;
			// otherwise `slr` stays null and RandomSource supplies one.
			if (params instanceof ParamsWithRandom) {
				ParamsWithRandom withRandom = (ParamsWithRandom)params;

				baseParams = withRandom.parameters;
				slr = withRandom.random;
			}
			// Casting here makes a key of the wrong kind fail at init instead of during sign or
			// verify.
			key = (EcPrivateKeyParams)baseParams;
		} else {
			key = (EcPublicKeyParams)baseParams;
		}

		if (forSigning && !((KCalculator)signer).isDeterministic()) {
			random = RandomSource.getSecureRandom(slr);
		} else {
			random = null;
		}
	}

	@Override
	public BigInteger getOrder() {
		return ((EcKeyParams)key).parameters.order;
	}

	@Override
	public BigInteger[] sign(byte[] message) {

		EcDomainParams params = ((EcKeyParams)key).parameters;
		BigInteger N = params.order;
		BigInteger e = hashToInteger(N, message);

		BigInteger d = ((EcPrivateKeyParams)key).privateValue;

		// A deterministic calculator derives k from the order, the private value and the message;
		// otherwise it draws from the stored random.
		if (((KCalculator)signer).isDeterministic()) {
			((KCalculator)signer).initDeterministic(N, d, message);
		}
		else {
			((KCalculator)signer).init(N, (SecureRandom)random);
		}

		android.support.v4.media.e_2 basePointMultiplier = new FixedPointMultiplier();

		// Each pass takes a fresh k and retries until r and s are both nonzero.
		for (;;) {
			BigInteger k = ((KCalculator)signer).nextK();

			// r is the affine x coordinate of k·G reduced mod N.
			BigInteger r = basePointMultiplier.x3(params.generator, k).normalize().getAffineX().toBigInteger().mod(N);
			if (!ZERO.equals(r)) {
				// s = k⁻¹·(e + d·r) mod N.
				BigInteger s = BigIntegerMath.modInverseVar(N, k).multiply(e.add(d.multiply(r))).mod(N);
				if (!ZERO.equals(s)) {
					return new BigInteger[] { r, s };
				}
			}
		}
	}

	@Override
	public boolean verify(byte[] message, BigInteger r, BigInteger s) {
		EcDomainParams params = ((EcKeyParams)key).parameters;
		BigInteger N = params.order;
		BigInteger e = hashToInteger(N, message);

		// Both r and s must lie in 1..N-1; anything else fails without any curve arithmetic.
		if (r.compareTo(ONE) < 0 || r.compareTo(N) >= 0 || s.compareTo(ONE) < 0
				|| s.compareTo(N) >= 0) {
			return false;
		}

		// w = s⁻¹ mod N gives u1 = e·w and u2 = r·w, and p = u1·G + u2·Q.
		BigInteger w = BigIntegerMath.modInverse(N, s);
		BigInteger u1 = e.multiply(w).mod(N);
		BigInteger u2 = r.multiply(w).mod(N);

		EcPoint p = EcAlgorithms.sumOfTwoMultiplies(params.generator, u1,
				((EcPublicKeyParams)key).publicPoint, u2);

		if (p.isInfinity()) {
			return false;
		}

		EcCurve curve = p.curve;
		if (curve != null) {
			BigInteger cofactor = curve.cofactor;
			// For a cofactor up to COFACTOR_LIMIT, r is compared with the projective X without
			// normalizing p. The x coordinate before reduction mod N can equal r, r+N, r+2N and so
			// on, so each candidate is tried while it is still a valid field element.
			if (cofactor != null && cofactor.compareTo(COFACTOR_LIMIT) <= 0) {
				FieldElement affineJ = null;
				// Systems 1, 6 and 7 scale by Z and systems 2 to 4 by Z squared; any other system
				// leaves `affineJ` null and uses the normalized check below.
				switch (curve.coordinateSystem) {
					case 1:
						affineJ = p.getZCoord(0);
						break;

					case 2:
					case 3:
					case 4:
						affineJ = p.getZCoord(0);
						affineJ = affineJ.square();
						break;

					case 6:
					case 7:
						affineJ = p.getZCoord(0);
						break;
				}

				if (affineJ != null && !affineJ.isZero()) {
					FieldElement affineP = p.rawX;
					// compare r, r + n, ... against the projective x coordinate without normalizing
					while (curve.isValidFieldElement(r)) {
						if (curve.fromBigInteger(r).multiply(affineJ).equals(affineP)) {
							return true;
						}
						r = r.add(N);
					}

					return false;
				}
			}
		}


		// Fallback: normalize p and require its affine x mod N to equal r.
		p = p.normalize();
		FieldElement R = p.getAffineX();
		BigInteger v = R.toBigInteger().mod(N);
		return v.equals(r);
	}

	/**
	 * With a 256-bit order and a 64-byte hash (512 bits), the value is shifted right by 256,
	 * keeping the top 256 bits; a hash no longer than the order is used whole.
	 */
	public BigInteger hashToInteger(BigInteger n, byte[] hash) {
		int minLength = n.bitLength();
		int bytelen = hash.length;
		BigInteger result = new BigInteger(1, hash);
		// keep only the leftmost bits of the hash, up to the bit length of the order
		return minLength < bytelen * 8 ? result.shiftRight(bytelen * 8 - minLength) : result;
	}
}
