/*
 * Validates whole-number field input against a WholeNumberFieldConstraint and returns null when it
 * passes. For the Sum kind, the public validate adds the non-empty entries of the conversion list
 * and compares the total with the constraint's sum. Other kinds are passed to the superclass. The
 * protected per-string validate parses one value and, for MinMax, checks its range.
 */
package com.calrelor.nre.data.constraint;

import com.calrelor.nre.data.input.FieldInput;
import com.calrelor.nre.util.Collectionz;
import com.calrelor.nre.util.Strings;

import java.math.BigInteger;
import java.util.List;

import timber.log.Timber;

public class WholeNumberFieldConstraintHelper
		extends StringConstraintHelper<WholeNumberFieldConstraint> {

	@Override
	public ConstraintError validate(
			ConstraintContext context,
			WholeNumberFieldConstraint constraint,
			FieldInput input,
			List<String> conversionList) {

		if (constraint.getKind() != WholeNumberFieldConstraint.Kind.Sum) {
			return super.validate(context, constraint, input, conversionList);
		}
		// When Collectionz reports every entry empty, the sum check is skipped and the input
		// passes.
		if (Collectionz.areAllEmpty(conversionList)) return null;

		// BigInteger keeps the total exact, so two entries near Long.MAX_VALUE cannot wrap around.
		BigInteger sum = BigInteger.valueOf(0);
		for (String inputNum : conversionList) {
			// Blank entries are skipped, so they act as zero in the total.
			if (Strings.isEmpty(inputNum)) continue;
			try {
				sum = sum.add(new BigInteger(inputNum));
			} catch (NumberFormatException e) {
				Timber.e(e, "bad whole number input: " + inputNum);
				// The first entry that will not parse stops validation, and the error names that
				// entry.
				return ConstraintError.makeInput(
						constraint.getSumErrorMessage(),
						inputNum,
						constraint.getType());
			}
		}

		// Example: entries 30 and 70 with a sum of 100 pass, but 30 and 60 fail, and the error
		// carries the whole list.
		if (sum.compareTo(BigInteger.valueOf(constraint.getSum())) != 0) {
			Timber.e("sum of input: " + sum +
					" don't add up to: " + constraint.getSum());
			return ConstraintError.make(
					constraint.getSumErrorMessage(),
					ConstraintError.Type.stringList(conversionList),
					constraint.getType());
		}

		return null;
	}

	@Override
	protected ConstraintError validate(
			ConstraintContext context,
			WholeNumberFieldConstraint constraint,
			String string) {
		try {
			BigInteger num = new BigInteger(string);

			// MinMax bounds are inclusive: with min 1 and max 10, both 1 and 10 pass, while 0 and
			// 11 fail. Other kinds only require the string to parse.
			if (constraint.getKind() == WholeNumberFieldConstraint.Kind.MinMax &&
					(
							num.compareTo(constraint.getMinNumber()) < 0 ||
									num.compareTo(constraint.getMaxNumber()) > 0)) {
				Timber.e("bad whole number range input: " + string +
						", min: " + constraint.getMinNumber() +
						", max: " + constraint.getMaxNumber());
				return ConstraintError.makeInput(
						constraint.getMinMaxErrorMessage(),
						string,
						constraint.getType());
			}
			return null;
		} catch (NumberFormatException e) {
			Timber.e(e, "bad whole number input: " + string);
			// A non-numeric string reuses the MinMax message even when the kind is not MinMax.
			return ConstraintError.makeInput(
					constraint.getMinMaxErrorMessage(),
					string,
					constraint.getType());
		}
	}
}
