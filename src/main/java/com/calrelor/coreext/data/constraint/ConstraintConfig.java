/*
 * Registry of constraint kinds. Each constant pairs a type string with a factory and a class
 * supplier. Its constructor registers the constant under that string in the holder
 * _ConstraintConfig.map, so get(type) can find it. The holder is a separate class because an enum
 * constructor may not refer to the enum's own non-constant static fields. Factory and class
 * supplier are called only on demand through makeConstraint and getConstraintClazz.
 */
package com.calrelor.coreext.data.constraint;

import com.calrelor.coreext.data.Configs;

public enum ConstraintConfig {

//@formatter:off
    DecimalNumber("Decimal-Number-Constraint", DecimalNumberConstraint::new,() -> DecimalNumberConstraint.class),

    WholeNumber("Whole-Number-Constraint", WholeNumberConstraint::new, () -> WholeNumberConstraint.class),

    EmailFormat("Email-Format-Constraint", EmailConstraint::new, () -> EmailConstraint.class),

    StringLength("String-Length-Constraint", StringLengthConstraint::new, () -> StringLengthConstraint.class),

    MonthDayDate("Month-Day-Date-Constraint", MonthDayDateConstraint::new, () -> MonthDayDateConstraint.class),

    DayMonthDate("Day-Month-Date-Constraint", DayMonthDateConstraint::new, () -> DayMonthDateConstraint.class),

    ChoiceCountAll("Choice-Count-All-Constraint", ChoiceCountAllConstraint::new, () -> ChoiceCountAllConstraint.class),

    ChoiceCountAtLeast("Choice-Count-At-Least-Constraint", ChoiceCountAtLeastConstraint::new, () -> ChoiceCountAtLeastConstraint.class),

    ChoiceCountAtMost("Choice-Count-At-Most-Constraint", ChoiceCountAtMostConstraint::new, () -> ChoiceCountAtMostConstraint.class),

    ChoiceCountExactly("Choice-Count-Exactly-Constraint", ChoiceCountExactlyConstraint::new, () -> ChoiceCountExactlyConstraint.class),

    ChoiceCountRange("Choice-Count-Range-Constraint", ChoiceCountRangeConstraint::new, () -> ChoiceCountRangeConstraint.class),

    Demographic("Demographics-Constraint", DemographicConstraint::new, () -> DemographicConstraint.class),

    EmptyAsChoice("Empty-As-Choice-Constraint", EmptyAsChoiceConstraint::new, () -> EmptyAsChoiceConstraint.class),

    DateTime("DateTime-Constraint", DateTimeConstraint::new, () -> DateTimeConstraint.class),

    SliderRange("Slider-Range-Constraint", SliderRangeConstraint::new, () -> SliderRangeConstraint.class);
//@formatter:on

    ConstraintConfig(String type, Configs.Maker<QuestionConstraint> maker, Configs.Clazz<QuestionConstraint> clazz) {
        this.type = type;
        this.maker = maker;
        this.clazz = clazz;
        // Runs for each constant while the enum class initialises, so all constants are registered
        // before any call to get completes.
        _ConstraintConfig.map.put(type, this);
    }

    public final String type;

    final Configs.Maker<QuestionConstraint> maker;

    final Configs.Clazz<QuestionConstraint> clazz;

    /**
     * Each call builds a new constraint that still needs one of its init methods.
     */
    public QuestionConstraint makeConstraint() {
        return maker.make();
    }

    public Class<? extends QuestionConstraint> getConstraintClazz() {
        return clazz.get();
    }

    /**
     * Returns null for a type string that no constant registered.
     */
    public static ConstraintConfig get(String type) {
        return _ConstraintConfig.map.get(type);
    }

}
