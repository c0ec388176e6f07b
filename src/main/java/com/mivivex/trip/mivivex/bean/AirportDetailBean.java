/*
 * Holds one air-fare result as a tree of plain mutable objects. The root keeps two plating-carrier
 * strings and a FlightBean, which holds a fare-info record, three per-passenger-type price
 * records, a pair of legs and a token. Each leg has a carrier code, one ConnectionsDisplayBean
 * summary and a list of ConnectionsBean options, and each of those has departure and arrival
 * display records plus a list of segments, all with the same 23 members. No method computes
 * anything: every getter returns its field and every setter overwrites it. Nothing is initialised,
 * so a walk such as getFlight().getLegs().getOutbound() must check for null at each step.
 */
package com.mivivex.trip.mivivex.bean;

import java.util.List;

/**
 * Root of the tree. It declares no constructor, so the implicit no-argument one leaves all three
 * fields null, and every getter returns null until the matching setter has run.
 */
public class AirportDetailBean {

    /**
     * Stored exactly as passed in. No trimming, case folding or null check is applied, so an empty
     * string and null stay distinct values for readers to handle.
     */
    private String PlatingCarrier;
    /**
     * Kept apart from PlatingCarrier: setting one never touches the other. If the two are meant to
     * agree, a caller changing the code has to update this text as well.
     */
    private String PlatingCarrierChinese;
    /**
     * The only route from the root to the legs, passengers and fares. While it is null every
     * deeper lookup from the root has to stop here, or the next call on the result throws
     * NullPointerException.
     */
    private FlightBean Flight;

    /**
     * The field name starts with a capital letter, but under the JavaBeans naming rule this getter
     * defines a property called platingCarrier. Code that matches on field names and code that
     * matches on bean properties therefore see two different spellings.
     */
    public String getPlatingCarrier() {
        return PlatingCarrier;
    }

    /**
     * The parameter has the same name as the field, so the this. prefix is what makes the
     * assignment reach the field. Without it the parameter would be assigned to itself and the
     * field would keep its old value.
     */
    public void setPlatingCarrier(String PlatingCarrier) {
        this.PlatingCarrier = PlatingCarrier;
    }

    public String getPlatingCarrierChinese() {
        return PlatingCarrierChinese;
    }

    /**
     * Accepts null and overwrites whatever text was there before, so afterwards a reader cannot
     * tell a cleared value from one that was never set.
     */
    public void setPlatingCarrierChinese(String PlatingCarrierChinese) {
        this.PlatingCarrierChinese = PlatingCarrierChinese;
    }

    /**
     * Returns the held FlightBean itself, not a copy, so changes made through the returned object
     * are changes to this root's tree.
     */
    public FlightBean getFlight() {
        return Flight;
    }

    /**
     * Replaces the whole subtree in one assignment. The previous FlightBean is left untouched, and
     * any other holder of that old object keeps seeing its old contents.
     */
    public void setFlight(FlightBean Flight) {
        this.Flight = Flight;
    }

    /**
     * Declared static, so it can be created with new AirportDetailBean.FlightBean() without an
     * enclosing root. An instance only becomes part of a root once it is passed to setFlight.
     */
    public static class FlightBean {

        /**
         * A single string. The class neither splits nor validates it, so any structure inside it
         * is interpreted only by its readers.
         */
        private String CorporateCodeString;
        /**
         * One fare-info record for the whole flight, not one per leg. Its cabin-class string is
         * held apart from the CabinClass carried by each segment further down.
         */
        private LegFareInfoBean LegFareInfo;
        /**
         * Groups the three per-passenger-type price records. It stays null until setPassengers is
         * called.
         */
        private PassengersBean Passengers;
        /**
         * Unlike the neighbouring fields this one is spelled in lower case, which matters to any
         * code that binds by field name. The accessors getLegs and setLegs give the same JavaBeans
         * property name, legs.
         */
        private LegsBean legs;
        /**
         * Lower case like legs, and the only token at flight level. Each ConnectionsBean carries
         * its own connectiontoken, and nothing here relates the two.
         */
        private String token;

        /**
         * The JavaBeans property derived from this accessor is corporateCodeString, while the
         * field itself is spelled CorporateCodeString.
         */
        public String getCorporateCodeString() {
            return CorporateCodeString;
        }

        public void setCorporateCodeString(String CorporateCodeString) {
            this.CorporateCodeString = CorporateCodeString;
        }

        /**
         * Returns the live LegsBean, so replacing its Inbound or Outbound through this reference
         * changes this flight directly.
         */
        public LegsBean getLegs() {
            return legs;
        }

        /**
         * Stores the reference it is given. Passing the same LegsBean to two FlightBeans makes
         * them share it, so an edit made through one shows through the other.
         */
        public void setLegs(LegsBean legs) {
            this.legs = legs;
        }

        /**
         * Null until setPassengers runs. A caller after a passenger price must test this result
         * before calling getAdult, getChild or getInfant on it.
         */
        public PassengersBean getPassengers() {
            return Passengers;
        }

        /**
         * Replaces all three passenger slots at once, because they live in the PassengersBean
         * being swapped. The previous holder and its records are not changed.
         */
        public void setPassengers(PassengersBean Passengers) {
            this.Passengers = Passengers;
        }

        /**
         * Returns the single LegFareInfoBean or null. The flight holds one such record even though
         * the legs below it have two directions.
         */
        public LegFareInfoBean getLegFareInfo() {
            return LegFareInfo;
        }

        public void setLegFareInfo(LegFareInfoBean LegFareInfo) {
            this.LegFareInfo = LegFareInfo;
        }

        /**
         * Returns the token string unchanged. The class never creates, refreshes or clears it by
         * itself.
         */
        public String getToken() {
            return token;
        }

        /**
         * Overwrites the previous token with no check, so if several parts of a program set it,
         * the last call wins.
         */
        public void setToken(String token) {
            this.token = token;
        }

        /**
         * Wraps one string. As a static nested type of FlightBean, code outside this file has to
         * name it AirportDetailBean.FlightBean.LegFareInfoBean.
         */
        public static class LegFareInfoBean {

            /**
             * Nothing compares this value with the CabinClass or CabinClassName of any segment, so
             * a flight can carry a fare-level class that differs from the classes on its segments.
             */
            private String LegCabinClass;

            public String getLegCabinClass() {
                return LegCabinClass;
            }

            /**
             * Accepts any string, including null. After that a reader cannot tell an unset value
             * from one that was cleared on purpose.
             */
            public void setLegCabinClass(String LegCabinClass) {
                this.LegCabinClass = LegCabinClass;
            }
        }

        /**
         * Holds up to three price records, one per passenger type. Each slot is independent and
         * may be null. There is no count field, so how many travellers of each type there are is
         * not recorded here.
         */
        public static class PassengersBean {

            /**
             * Typed AdultBean, so only that class fits here even though ChildBean and InfantBean
             * have exactly the same members. The three share no supertype other than Object.
             */
            private AdultBean Adult;
            /**
             * Declared as the ChildBean nested in this class. Assigning an AdultBean here does not
             * compile even though the members are the same.
             */
            private ChildBean Child;
            /**
             * Same pattern for infants: the field starts null and stays so unless setInfant is
             * called with an instance.
             */
            private InfantBean Infant;

            /**
             * Returns null when no adult record was set. Code that totals prices across the three
             * slots has to skip null slots rather than read a price from them.
             */
            public AdultBean getAdult() {
                return Adult;
            }

            public void setAdult(AdultBean Adult) {
                this.Adult = Adult;
            }

            /**
             * Same contract as getAdult: the live ChildBean reference, or null.
             */
            public ChildBean getChild() {
                return Child;
            }

            /**
             * Setting a ChildBean leaves the Adult and Infant slots untouched. Passing null is how
             * a slot is emptied again.
             */
            public void setChild(ChildBean Child) {
                this.Child = Child;
            }

            /**
             * Returns the infant record by reference, so a price changed through it is the price
             * this PassengersBean reports.
             */
            public InfantBean getInfant() {
                return Infant;
            }

            /**
             * Any InfantBean instance is accepted, including one already attached to another
             * PassengersBean; in that case both holders share the same record.
             */
            public void setInfant(InfantBean Infant) {
                this.Infant = Infant;
            }

            /**
             * Has the same three fields as ChildBean and AdultBean. Because the types are
             * distinct, a helper meant to read all three slots needs three overloads or a separate
             * call per slot.
             */
            public static class InfantBean {

                /**
                 * Kept per passenger slot, so Adult, Child and Infant may each carry a different
                 * code. Adding their prices together gives one amount in one currency only when
                 * the three codes are equal.
                 */
                private String EquivalentCurrencyCode;
                /**
                 * A primitive double, so it defaults to 0.0 and can never be null. A slot whose
                 * price was never set reads the same as one whose price was set to zero.
                 */
                private double PassengerEquivalentTotalPrice;
                /**
                 * Free text stored with the record. Nothing checks that it agrees with the slot,
                 * Infant here, that the record occupies.
                 */
                private String PassengerTypeName;

                public String getEquivalentCurrencyCode() {
                    return EquivalentCurrencyCode;
                }

                public void setEquivalentCurrencyCode(String EquivalentCurrencyCode) {
                    this.EquivalentCurrencyCode = EquivalentCurrencyCode;
                }

                /**
                 * Returns the primitive value. Sums built from these values follow binary
                 * floating-point rounding: for example, 0.1 + 0.2 evaluates to
                 * 0.30000000000000004, so what appears at two decimals depends on how the reader
                 * rounds.
                 */
                public double getPassengerEquivalentTotalPrice() {
                    return PassengerEquivalentTotalPrice;
                }

                /**
                 * No range check is made. Negative values, NaN and the infinities are stored as
                 * given. A stored NaN compares false with every number, itself included, so a test
                 * such as price > 0 treats it as not positive.
                 */
                public void setPassengerEquivalentTotalPrice(double PassengerEquivalentTotalPrice) {
                    this.PassengerEquivalentTotalPrice = PassengerEquivalentTotalPrice;
                }

                public String getPassengerTypeName() {
                    return PassengerTypeName;
                }

                /**
                 * Overwrites the infant record's name only. The adult and child records hold their
                 * own copies of this field.
                 */
                public void setPassengerTypeName(String PassengerTypeName) {
                    this.PassengerTypeName = PassengerTypeName;
                }
            }

            /**
             * Member-for-member twin of InfantBean and AdultBean. Renaming or adding a field here
             * leaves the other two as they are, so the three stay alike only if they are edited
             * together.
             */
            public static class ChildBean {

                /**
                 * This record's currency code, independent of the infant's and adult's codes.
                 */
                private String EquivalentCurrencyCode;
                /**
                 * As in the other slots, a missing child price and a price of zero both read back
                 * as 0.0.
                 */
                private double PassengerEquivalentTotalPrice;
                private String PassengerTypeName;

                public String getEquivalentCurrencyCode() {
                    return EquivalentCurrencyCode;
                }

                public void setEquivalentCurrencyCode(String EquivalentCurrencyCode) {
                    this.EquivalentCurrencyCode = EquivalentCurrencyCode;
                }

                /**
                 * Returns the child price as a primitive copy; changing the returned value does
                 * not change this record.
                 */
                public double getPassengerEquivalentTotalPrice() {
                    return PassengerEquivalentTotalPrice;
                }

                /**
                 * Overwrites the child price only. The adult and infant prices are separate
                 * objects and stay as they were.
                 */
                public void setPassengerEquivalentTotalPrice(double PassengerEquivalentTotalPrice) {
                    this.PassengerEquivalentTotalPrice = PassengerEquivalentTotalPrice;
                }

                public String getPassengerTypeName() {
                    return PassengerTypeName;
                }

                public void setPassengerTypeName(String PassengerTypeName) {
                    this.PassengerTypeName = PassengerTypeName;
                }
            }

            /**
             * Third copy of the same shape. Each slot owns its own object, so replacing Adult
             * through setAdult does not affect a ChildBean whose values were copied from the old
             * adult record.
             */
            public static class AdultBean {

                /**
                 * Currency code for the adult price only. Nothing converts between this code and
                 * the codes on the child and infant records.
                 */
                private String EquivalentCurrencyCode;
                /**
                 * The double holds whatever value the setter last received. The class does no
                 * rounding or currency conversion of its own.
                 */
                private double PassengerEquivalentTotalPrice;
                private String PassengerTypeName;

                public String getEquivalentCurrencyCode() {
                    return EquivalentCurrencyCode;
                }

                public void setEquivalentCurrencyCode(String EquivalentCurrencyCode) {
                    this.EquivalentCurrencyCode = EquivalentCurrencyCode;
                }

                /**
                 * Returns a copy of the primitive, so only setPassengerEquivalentTotalPrice can
                 * change the value this record holds.
                 */
                public double getPassengerEquivalentTotalPrice() {
                    return PassengerEquivalentTotalPrice;
                }

                public void setPassengerEquivalentTotalPrice(double PassengerEquivalentTotalPrice) {
                    this.PassengerEquivalentTotalPrice = PassengerEquivalentTotalPrice;
                }

                public String getPassengerTypeName() {
                    return PassengerTypeName;
                }

                /**
                 * Accepts null and any text, with no check against the type of this record.
                 */
                public void setPassengerTypeName(String PassengerTypeName) {
                    this.PassengerTypeName = PassengerTypeName;
                }
            }
        }

        /**
         * Pairs the two directions of travel. Both fields start null and either may stay null, so
         * readers have to check Inbound and Outbound separately rather than assume that one
         * implies the other.
         */
        public static class LegsBean {

            /**
             * The type resolves to LegsBean.InboundBean, declared below. It is unrelated to
             * OutboundBean even though both have identical members.
             */
            private InboundBean Inbound;
            /**
             * Resolves to LegsBean.OutboundBean, which has its own full set of nested connection
             * and segment types.
             */
            private OutboundBean Outbound;

            /**
             * Returns the live OutboundBean reference, or null if none was set.
             */
            public OutboundBean getOutbound() {
                return Outbound;
            }

            /**
             * Passing an InboundBean here does not compile, because the two nested types are
             * distinct. Moving data from one direction to the other has to go field by field.
             */
            public void setOutbound(OutboundBean Outbound) {
                this.Outbound = Outbound;
            }

            public InboundBean getInbound() {
                return Inbound;
            }

            /**
             * Replaces the inbound direction only; the outbound field keeps its current object.
             */
            public void setInbound(InboundBean Inbound) {
                this.Inbound = Inbound;
            }

            /**
             * One direction of travel: a carrier code, one summary display and a list of
             * connection options. Nothing links the summary to any element of the list, so this
             * class alone cannot show which option the summary describes.
             */
            public static class InboundBean {

                /**
                 * Leg-level code held apart from the CarrierCode inside each segment, so a leg can
                 * report a carrier that differs from those of its segments.
                 */
                private String CarrierCode;
                /**
                 * The simple name resolves to InboundBean.ConnectionsDisplayBean, the type
                 * declared inside this class, not the same-named type inside OutboundBean.
                 */
                private ConnectionsDisplayBean ConnectionsDisplay;
                /**
                 * The element type resolves to InboundBean.ConnectionsBean. The list is null until
                 * set and is stored by reference, so its order, size and mutability are whatever
                 * the caller supplied.
                 */
                private List<ConnectionsBean> Connections;

                public String getCarrierCode() {
                    return CarrierCode;
                }

                /**
                 * Overwrites the leg's carrier code without touching any segment's CarrierCode.
                 */
                public void setCarrierCode(String CarrierCode) {
                    this.CarrierCode = CarrierCode;
                }

                /**
                 * Returns the summary object itself, or null.
                 */
                public ConnectionsDisplayBean getConnectionsDisplay() {
                    return ConnectionsDisplay;
                }

                /**
                 * Replaces the summary without changing the Connections list, so the two can come
                 * from different sources.
                 */
                public void setConnectionsDisplay(ConnectionsDisplayBean ConnectionsDisplay) {
                    this.ConnectionsDisplay = ConnectionsDisplay;
                }

                /**
                 * Returns the stored list, not a copy. Adding or removing elements through it
                 * changes this leg, and if the caller stored an unmodifiable list those calls
                 * throw UnsupportedOperationException.
                 */
                public List<ConnectionsBean> getConnections() {
                    return Connections;
                }

                /**
                 * Keeps the caller's list object. For example, if a caller passes a list of two
                 * connections and then adds a third to that same list, a later getConnections()
                 * returns all three.
                 */
                public void setConnections(List<ConnectionsBean> Connections) {
                    this.Connections = Connections;
                }

                /**
                 * Summary for the leg: availability text, travel time as three strings, a
                 * departure and an arrival display, and a segment list with its own count. It
                 * declares its own three segment types, separate from the ones in ConnectionsBean.
                 */
                public static class ConnectionsDisplayBean {

                    /**
                     * Plain string; the class does not parse it or derive anything from it.
                     */
                    private String AvailString;
                    /**
                     * LegTravelTime, LegTravelHours and LegTravelMinutes are three independent
                     * strings. Turning Hours "2" and Minutes "30" into minutes means parsing, 2 *
                     * 60 + 30 = 150, and Integer.parseInt throws NumberFormatException on a null
                     * or non-numeric string.
                     */
                    private String LegTravelTime;
                    private String LegTravelHours;
                    private String LegTravelMinutes;
                    /**
                     * Resolves to ConnectionsDisplayBean.SegmentsDepartureDisplayBean below, not
                     * to the class of the same name nested in ConnectionsBean.
                     */
                    private SegmentsDepartureDisplayBean SegmentsDepartureDisplay;
                    /**
                     * Likewise resolves to the arrival display type declared inside this summary
                     * class.
                     */
                    private SegmentsArrivalDisplayBean SegmentsArrivalDisplay;
                    /**
                     * An int kept apart from Segments. Nothing sets it from Segments.size(), so
                     * after setSegments with a three-element list it still reads 0 unless
                     * setSegmentsAmount is called as well.
                     */
                    private int SegmentsAmount;
                    /**
                     * The element type is this class's own SegmentsBean, so a list of
                     * ConnectionsBean.SegmentsBean cannot be passed in.
                     */
                    private List<SegmentsBean> Segments;

                    public String getAvailString() {
                        return AvailString;
                    }

                    /**
                     * Stores the availability text unchanged, null included.
                     */
                    public void setAvailString(String AvailString) {
                        this.AvailString = AvailString;
                    }

                    public String getLegTravelTime() {
                        return LegTravelTime;
                    }

                    public void setLegTravelTime(String LegTravelTime) {
                        this.LegTravelTime = LegTravelTime;
                    }

                    public String getLegTravelHours() {
                        return LegTravelHours;
                    }

                    public void setLegTravelHours(String LegTravelHours) {
                        this.LegTravelHours = LegTravelHours;
                    }

                    public String getLegTravelMinutes() {
                        return LegTravelMinutes;
                    }

                    public void setLegTravelMinutes(String LegTravelMinutes) {
                        this.LegTravelMinutes = LegTravelMinutes;
                    }

                    /**
                     * Returns the departure display object or null. It is a separate object from
                     * every element of Segments, even when it holds the same values.
                     */
                    public SegmentsDepartureDisplayBean getSegmentsDepartureDisplay() {
                        return SegmentsDepartureDisplay;
                    }

                    public void setSegmentsDepartureDisplay(SegmentsDepartureDisplayBean SegmentsDepartureDisplay) {
                        this.SegmentsDepartureDisplay = SegmentsDepartureDisplay;
                    }

                    /**
                     * Returns the arrival display object or null. Nothing checks that it agrees
                     * with the last element of Segments.
                     */
                    public SegmentsArrivalDisplayBean getSegmentsArrivalDisplay() {
                        return SegmentsArrivalDisplay;
                    }

                    public void setSegmentsArrivalDisplay(SegmentsArrivalDisplayBean SegmentsArrivalDisplay) {
                        this.SegmentsArrivalDisplay = SegmentsArrivalDisplay;
                    }

                    /**
                     * A primitive int, so a summary that never received a count reads 0, the same
                     * as one explicitly set to zero.
                     */
                    public int getSegmentsAmount() {
                        return SegmentsAmount;
                    }

                    /**
                     * Accepts any int, including negative values. No bound against the list size
                     * is enforced.
                     */
                    public void setSegmentsAmount(int SegmentsAmount) {
                        this.SegmentsAmount = SegmentsAmount;
                    }

                    /**
                     * Returns the live list of summary segments, or null.
                     */
                    public List<SegmentsBean> getSegments() {
                        return Segments;
                    }

                    /**
                     * Stores the reference only; the count in SegmentsAmount is left as it was.
                     */
                    public void setSegments(List<SegmentsBean> Segments) {
                        this.Segments = Segments;
                    }

                    /**
                     * Flat record of 23 fields for one segment: 21 strings, one Object and one
                     * int. Its members match SegmentsArrivalDisplayBean and SegmentsBean exactly,
                     * but the three are distinct types.
                     */
                    public static class SegmentsDepartureDisplayBean {

                        /**
                         * Arrival, ArrivalCity and ArrivalAirport are three separate strings. None
                         * is derived from another, so a caller changing one must also set the
                         * others if they are to agree.
                         */
                        private String Arrival;
                        private String ArrivalCity;
                        private String ArrivalAirport;
                        /**
                         * ArrivalDateTime and ArrivalTime are stored separately as text. The class
                         * never parses either one or derives one from the other.
                         */
                        private String ArrivalDateTime;
                        private String ArrivalTime;
                        /**
                         * BookingClass, CabinClass and CabinClassName are independent strings.
                         * This class holds no mapping from one to another.
                         */
                        private String BookingClass;
                        private String CabinClass;
                        private String CabinClassName;
                        /**
                         * CarrierCode and CarrierCodeChinese, like the plating-carrier pair on the
                         * root, stay in step only if the caller keeps them so.
                         */
                        private String CarrierCode;
                        private String CarrierCodeChinese;
                        private String Departure;
                        private String DepartureCity;
                        private String DepartureAirport;
                        /**
                         * Date and time fields are strings, so compareTo works character by
                         * character: "9:05" sorts after "10:00" because '9' is greater than '1'.
                         * Putting segments in time order therefore needs parsing or fixed-width
                         * text.
                         */
                        private String DepartureDateTime;
                        private String DepartureTime;
                        /**
                         * DepartureMonth and DepartureDate sit beside DepartureDateTime without
                         * being computed from it. All three hold whatever the code filling the
                         * record wrote.
                         */
                        private String DepartureMonth;
                        private String DepartureDate;
                        private String EquipmentCode;
                        /**
                         * The only member typed Object, so it can hold a String, a number, a map
                         * or null. Readers have to check the runtime type with instanceof before
                         * casting, or a wrong cast throws ClassCastException.
                         */
                        private Object EquipmentName;
                        private String FareBase;
                        /**
                         * Kept as text, not a number, so any amount or unit inside it has to be
                         * parsed by the reader.
                         */
                        private String FreeBaggageAllowance;
                        /**
                         * A string, so leading zeros survive: "0123" stays "0123", whereas parsing
                         * it to an int would give 123 and lose the original form.
                         */
                        private String FlightNumber;
                        /**
                         * A primitive int defaulting to 0, so a segment whose stop count was never
                         * set reads as having no stops.
                         */
                        private int NumberOfStops;

                        /**
                         * Returns the stored reference. Strings are immutable, so a caller cannot
                         * change this record through the returned value.
                         */
                        public String getArrival() {
                            return Arrival;
                        }

                        public void setArrival(String Arrival) {
                            this.Arrival = Arrival;
                        }

                        public String getArrivalCity() {
                            return ArrivalCity;
                        }

                        public void setArrivalCity(String ArrivalCity) {
                            this.ArrivalCity = ArrivalCity;
                        }

                        public String getArrivalAirport() {
                            return ArrivalAirport;
                        }

                        public void setArrivalAirport(String ArrivalAirport) {
                            this.ArrivalAirport = ArrivalAirport;
                        }

                        public String getArrivalDateTime() {
                            return ArrivalDateTime;
                        }

                        /**
                         * Takes the text as is. Nothing checks that it is a valid date or time, or
                         * that it falls after the departure.
                         */
                        public void setArrivalDateTime(String ArrivalDateTime) {
                            this.ArrivalDateTime = ArrivalDateTime;
                        }

                        public String getArrivalTime() {
                            return ArrivalTime;
                        }

                        public void setArrivalTime(String ArrivalTime) {
                            this.ArrivalTime = ArrivalTime;
                        }

                        public String getBookingClass() {
                            return BookingClass;
                        }

                        public void setBookingClass(String BookingClass) {
                            this.BookingClass = BookingClass;
                        }

                        public String getCabinClass() {
                            return CabinClass;
                        }

                        public void setCabinClass(String CabinClass) {
                            this.CabinClass = CabinClass;
                        }

                        public String getCabinClassName() {
                            return CabinClassName;
                        }

                        public void setCabinClassName(String CabinClassName) {
                            this.CabinClassName = CabinClassName;
                        }

                        public String getCarrierCode() {
                            return CarrierCode;
                        }

                        public void setCarrierCode(String CarrierCode) {
                            this.CarrierCode = CarrierCode;
                        }

                        public String getCarrierCodeChinese() {
                            return CarrierCodeChinese;
                        }

                        public void setCarrierCodeChinese(String CarrierCodeChinese) {
                            this.CarrierCodeChinese = CarrierCodeChinese;
                        }

                        public String getDeparture() {
                            return Departure;
                        }

                        /**
                         * Overwrites the departure code only; DepartureCity and DepartureAirport
                         * keep their previous values.
                         */
                        public void setDeparture(String Departure) {
                            this.Departure = Departure;
                        }

                        public String getDepartureCity() {
                            return DepartureCity;
                        }

                        public void setDepartureCity(String DepartureCity) {
                            this.DepartureCity = DepartureCity;
                        }

                        public String getDepartureAirport() {
                            return DepartureAirport;
                        }

                        public void setDepartureAirport(String DepartureAirport) {
                            this.DepartureAirport = DepartureAirport;
                        }

                        public String getDepartureDateTime() {
                            return DepartureDateTime;
                        }

                        public void setDepartureDateTime(String DepartureDateTime) {
                            this.DepartureDateTime = DepartureDateTime;
                        }

                        public String getDepartureTime() {
                            return DepartureTime;
                        }

                        public void setDepartureTime(String DepartureTime) {
                            this.DepartureTime = DepartureTime;
                        }

                        public String getDepartureMonth() {
                            return DepartureMonth;
                        }

                        public void setDepartureMonth(String DepartureMonth) {
                            this.DepartureMonth = DepartureMonth;
                        }

                        public String getDepartureDate() {
                            return DepartureDate;
                        }

                        public void setDepartureDate(String DepartureDate) {
                            this.DepartureDate = DepartureDate;
                        }

                        public String getEquipmentCode() {
                            return EquipmentCode;
                        }

                        public void setEquipmentCode(String EquipmentCode) {
                            this.EquipmentCode = EquipmentCode;
                        }

                        /**
                         * Declared to return Object, so callers get no compile-time type. A String
                         * stored through setEquipmentName has to be cast back to String.
                         */
                        public Object getEquipmentName() {
                            return EquipmentName;
                        }

                        /**
                         * Any object is accepted, including a mutable one. Only the reference is
                         * stored, so later changes to that object show through getEquipmentName.
                         */
                        public void setEquipmentName(Object EquipmentName) {
                            this.EquipmentName = EquipmentName;
                        }

                        public String getFareBase() {
                            return FareBase;
                        }

                        public void setFareBase(String FareBase) {
                            this.FareBase = FareBase;
                        }

                        public String getFreeBaggageAllowance() {
                            return FreeBaggageAllowance;
                        }

                        public void setFreeBaggageAllowance(String FreeBaggageAllowance) {
                            this.FreeBaggageAllowance = FreeBaggageAllowance;
                        }

                        public String getFlightNumber() {
                            return FlightNumber;
                        }

                        public void setFlightNumber(String FlightNumber) {
                            this.FlightNumber = FlightNumber;
                        }

                        /**
                         * Returns the primitive count. Unlike the reference fields, there is no
                         * null to test for.
                         */
                        public int getNumberOfStops() {
                            return NumberOfStops;
                        }

                        /**
                         * Negative values are accepted and stored unchanged.
                         */
                        public void setNumberOfStops(int NumberOfStops) {
                            this.NumberOfStops = NumberOfStops;
                        }
                    }

                    /**
                     * Same 23 members as SegmentsDepartureDisplayBean, in the same order. A
                     * departure display object cannot be stored in the SegmentsArrivalDisplay
                     * field because the two types are unrelated, so code wanting one shared view
                     * has to copy fields one by one.
                     */
                    public static class SegmentsArrivalDisplayBean {

                        /**
                         * This Arrival string belongs to the arrival display only. The departure
                         * display's Arrival is filled separately, and nothing compares the two.
                         */
                        private String Arrival;
                        private String ArrivalCity;
                        private String ArrivalAirport;
                        private String ArrivalDateTime;
                        private String ArrivalTime;
                        private String BookingClass;
                        private String CabinClass;
                        private String CabinClassName;
                        private String CarrierCode;
                        private String CarrierCodeChinese;
                        private String Departure;
                        private String DepartureCity;
                        private String DepartureAirport;
                        private String DepartureDateTime;
                        private String DepartureTime;
                        private String DepartureMonth;
                        private String DepartureDate;
                        private String EquipmentCode;
                        /**
                         * Object-typed here too, so the departure and arrival displays may hold
                         * equipment names of different runtime classes.
                         */
                        private Object EquipmentName;
                        private String FareBase;
                        private String FreeBaggageAllowance;
                        private String FlightNumber;
                        private int NumberOfStops;

                        public String getArrival() {
                            return Arrival;
                        }

                        public void setArrival(String Arrival) {
                            this.Arrival = Arrival;
                        }

                        public String getArrivalCity() {
                            return ArrivalCity;
                        }

                        public void setArrivalCity(String ArrivalCity) {
                            this.ArrivalCity = ArrivalCity;
                        }

                        public String getArrivalAirport() {
                            return ArrivalAirport;
                        }

                        public void setArrivalAirport(String ArrivalAirport) {
                            this.ArrivalAirport = ArrivalAirport;
                        }

                        public String getArrivalDateTime() {
                            return ArrivalDateTime;
                        }

                        /**
                         * Stores the string without parsing it, so an arrival text that reads
                         * earlier than the departure text goes through unchanged.
                         */
                        public void setArrivalDateTime(String ArrivalDateTime) {
                            this.ArrivalDateTime = ArrivalDateTime;
                        }

                        public String getArrivalTime() {
                            return ArrivalTime;
                        }

                        public void setArrivalTime(String ArrivalTime) {
                            this.ArrivalTime = ArrivalTime;
                        }

                        public String getBookingClass() {
                            return BookingClass;
                        }

                        public void setBookingClass(String BookingClass) {
                            this.BookingClass = BookingClass;
                        }

                        public String getCabinClass() {
                            return CabinClass;
                        }

                        public void setCabinClass(String CabinClass) {
                            this.CabinClass = CabinClass;
                        }

                        public String getCabinClassName() {
                            return CabinClassName;
                        }

                        public void setCabinClassName(String CabinClassName) {
                            this.CabinClassName = CabinClassName;
                        }

                        public String getCarrierCode() {
                            return CarrierCode;
                        }

                        public void setCarrierCode(String CarrierCode) {
                            this.CarrierCode = CarrierCode;
                        }

                        public String getCarrierCodeChinese() {
                            return CarrierCodeChinese;
                        }

                        public void setCarrierCodeChinese(String CarrierCodeChinese) {
                            this.CarrierCodeChinese = CarrierCodeChinese;
                        }

                        public String getDeparture() {
                            return Departure;
                        }

                        public void setDeparture(String Departure) {
                            this.Departure = Departure;
                        }

                        public String getDepartureCity() {
                            return DepartureCity;
                        }

                        public void setDepartureCity(String DepartureCity) {
                            this.DepartureCity = DepartureCity;
                        }

                        public String getDepartureAirport() {
                            return DepartureAirport;
                        }

                        public void setDepartureAirport(String DepartureAirport) {
                            this.DepartureAirport = DepartureAirport;
                        }

                        public String getDepartureDateTime() {
                            return DepartureDateTime;
                        }

                        public void setDepartureDateTime(String DepartureDateTime) {
                            this.DepartureDateTime = DepartureDateTime;
                        }

                        public String getDepartureTime() {
                            return DepartureTime;
                        }

                        public void setDepartureTime(String DepartureTime) {
                            this.DepartureTime = DepartureTime;
                        }

                        public String getDepartureMonth() {
                            return DepartureMonth;
                        }

                        public void setDepartureMonth(String DepartureMonth) {
                            this.DepartureMonth = DepartureMonth;
                        }

                        public String getDepartureDate() {
                            return DepartureDate;
                        }

                        public void setDepartureDate(String DepartureDate) {
                            this.DepartureDate = DepartureDate;
                        }

                        public String getEquipmentCode() {
                            return EquipmentCode;
                        }

                        public void setEquipmentCode(String EquipmentCode) {
                            this.EquipmentCode = EquipmentCode;
                        }

                        /**
                         * Returns the same Object reference that was stored; no copy is made.
                         */
                        public Object getEquipmentName() {
                            return EquipmentName;
                        }

                        public void setEquipmentName(Object EquipmentName) {
                            this.EquipmentName = EquipmentName;
                        }

                        public String getFareBase() {
                            return FareBase;
                        }

                        public void setFareBase(String FareBase) {
                            this.FareBase = FareBase;
                        }

                        public String getFreeBaggageAllowance() {
                            return FreeBaggageAllowance;
                        }

                        public void setFreeBaggageAllowance(String FreeBaggageAllowance) {
                            this.FreeBaggageAllowance = FreeBaggageAllowance;
                        }

                        public String getFlightNumber() {
                            return FlightNumber;
                        }

                        public void setFlightNumber(String FlightNumber) {
                            this.FlightNumber = FlightNumber;
                        }

                        /**
                         * Stop count for this display record. Nothing adds it to the departure
                         * display's count or checks it against SegmentsAmount.
                         */
                        public int getNumberOfStops() {
                            return NumberOfStops;
                        }

                        public void setNumberOfStops(int NumberOfStops) {
                            this.NumberOfStops = NumberOfStops;
                        }
                    }

                    /**
                     * Element type of the Segments list in this summary, with the same 23 members
                     * as the display types. It overrides neither equals nor hashCode, so list
                     * operations such as contains and indexOf match only the very same instance,
                     * not an equal-looking copy.
                     */
                    public static class SegmentsBean {

                        private String Arrival;
                        private String ArrivalCity;
                        private String ArrivalAirport;
                        private String ArrivalDateTime;
                        private String ArrivalTime;
                        private String BookingClass;
                        private String CabinClass;
                        private String CabinClassName;
                        private String CarrierCode;
                        private String CarrierCodeChinese;
                        /**
                         * Departure, DepartureCity and DepartureAirport are stored apart. Whether
                         * one segment's arrival matches the next one's departure in the list
                         * depends entirely on how the list was filled; this class does not check
                         * it.
                         */
                        private String Departure;
                        private String DepartureCity;
                        private String DepartureAirport;
                        private String DepartureDateTime;
                        private String DepartureTime;
                        private String DepartureMonth;
                        private String DepartureDate;
                        private String EquipmentCode;
                        private Object EquipmentName;
                        private String FareBase;
                        private String FreeBaggageAllowance;
                        private String FlightNumber;
                        /**
                         * Per-segment stop count. Summing it over the list gives a leg total only
                         * if every element was filled, since unset counts read 0.
                         */
                        private int NumberOfStops;

                        public String getArrival() {
                            return Arrival;
                        }

                        public void setArrival(String Arrival) {
                            this.Arrival = Arrival;
                        }

                        public String getArrivalCity() {
                            return ArrivalCity;
                        }

                        public void setArrivalCity(String ArrivalCity) {
                            this.ArrivalCity = ArrivalCity;
                        }

                        public String getArrivalAirport() {
                            return ArrivalAirport;
                        }

                        public void setArrivalAirport(String ArrivalAirport) {
                            this.ArrivalAirport = ArrivalAirport;
                        }

                        public String getArrivalDateTime() {
                            return ArrivalDateTime;
                        }

                        public void setArrivalDateTime(String ArrivalDateTime) {
                            this.ArrivalDateTime = ArrivalDateTime;
                        }

                        public String getArrivalTime() {
                            return ArrivalTime;
                        }

                        public void setArrivalTime(String ArrivalTime) {
                            this.ArrivalTime = ArrivalTime;
                        }

                        public String getBookingClass() {
                            return BookingClass;
                        }

                        /**
                         * BookingClass holds one value per segment object and is replaced
                         * wholesale by this setter.
                         */
                        public void setBookingClass(String BookingClass) {
                            this.BookingClass = BookingClass;
                        }

                        public String getCabinClass() {
                            return CabinClass;
                        }

                        public void setCabinClass(String CabinClass) {
                            this.CabinClass = CabinClass;
                        }

                        public String getCabinClassName() {
                            return CabinClassName;
                        }

                        public void setCabinClassName(String CabinClassName) {
                            this.CabinClassName = CabinClassName;
                        }

                        public String getCarrierCode() {
                            return CarrierCode;
                        }

                        public void setCarrierCode(String CarrierCode) {
                            this.CarrierCode = CarrierCode;
                        }

                        public String getCarrierCodeChinese() {
                            return CarrierCodeChinese;
                        }

                        public void setCarrierCodeChinese(String CarrierCodeChinese) {
                            this.CarrierCodeChinese = CarrierCodeChinese;
                        }

                        public String getDeparture() {
                            return Departure;
                        }

                        public void setDeparture(String Departure) {
                            this.Departure = Departure;
                        }

                        public String getDepartureCity() {
                            return DepartureCity;
                        }

                        public void setDepartureCity(String DepartureCity) {
                            this.DepartureCity = DepartureCity;
                        }

                        public String getDepartureAirport() {
                            return DepartureAirport;
                        }

                        public void setDepartureAirport(String DepartureAirport) {
                            this.DepartureAirport = DepartureAirport;
                        }

                        public String getDepartureDateTime() {
                            return DepartureDateTime;
                        }

                        public void setDepartureDateTime(String DepartureDateTime) {
                            this.DepartureDateTime = DepartureDateTime;
                        }

                        public String getDepartureTime() {
                            return DepartureTime;
                        }

                        public void setDepartureTime(String DepartureTime) {
                            this.DepartureTime = DepartureTime;
                        }

                        public String getDepartureMonth() {
                            return DepartureMonth;
                        }

                        public void setDepartureMonth(String DepartureMonth) {
                            this.DepartureMonth = DepartureMonth;
                        }

                        public String getDepartureDate() {
                            return DepartureDate;
                        }

                        public void setDepartureDate(String DepartureDate) {
                            this.DepartureDate = DepartureDate;
                        }

                        public String getEquipmentCode() {
                            return EquipmentCode;
                        }

                        public void setEquipmentCode(String EquipmentCode) {
                            this.EquipmentCode = EquipmentCode;
                        }

                        public Object getEquipmentName() {
                            return EquipmentName;
                        }

                        public void setEquipmentName(Object EquipmentName) {
                            this.EquipmentName = EquipmentName;
                        }

                        public String getFareBase() {
                            return FareBase;
                        }

                        public void setFareBase(String FareBase) {
                            this.FareBase = FareBase;
                        }

                        public String getFreeBaggageAllowance() {
                            return FreeBaggageAllowance;
                        }

                        public void setFreeBaggageAllowance(String FreeBaggageAllowance) {
                            this.FreeBaggageAllowance = FreeBaggageAllowance;
                        }

                        /**
                         * The flight number is returned as text, so comparing two of them uses
                         * String.equals, not numeric equality.
                         */
                        public String getFlightNumber() {
                            return FlightNumber;
                        }

                        public void setFlightNumber(String FlightNumber) {
                            this.FlightNumber = FlightNumber;
                        }

                        public int getNumberOfStops() {
                            return NumberOfStops;
                        }

                        public void setNumberOfStops(int NumberOfStops) {
                            this.NumberOfStops = NumberOfStops;
                        }
                    }
                }

                /**
                 * One connection option for the inbound leg: the same eight members as
                 * ConnectionsDisplayBean plus a connectiontoken. It nests its own three segment
                 * types, so inside this class those names mean the classes declared below, not
                 * those of ConnectionsDisplayBean.
                 */
                public static class ConnectionsBean {

                    private String AvailString;
                    /**
                     * Lower-case field and the only member this class adds over
                     * ConnectionsDisplayBean. The flight-level token in FlightBean is a separate
                     * field.
                     */
                    private String connectiontoken;
                    /**
                     * Travel time of this option, again split across three strings that are not
                     * linked. The summary's values are not copied from any option.
                     */
                    private String LegTravelTime;
                    private String LegTravelHours;
                    private String LegTravelMinutes;
                    private SegmentsDepartureDisplayBean SegmentsDepartureDisplay;
                    private SegmentsArrivalDisplayBean SegmentsArrivalDisplay;
                    /**
                     * As in the summary, an int that does not follow Segments. After setSegments
                     * the caller has to set it too if readers rely on it.
                     */
                    private int SegmentsAmount;
                    private List<SegmentsBean> Segments;

                    /**
                     * Under the JavaBeans rule this accessor defines the property connectiontoken,
                     * which here matches the field name, unlike most capitalised members in this
                     * file.
                     */
                    public String getConnectiontoken() {
                        return connectiontoken;
                    }

                    /**
                     * Overwrites the token of this option only. Other options in the same
                     * Connections list keep their own tokens.
                     */
                    public void setConnectiontoken(String connectiontoken) {
                        this.connectiontoken = connectiontoken;
                    }

                    public String getAvailString() {
                        return AvailString;
                    }

                    public void setAvailString(String AvailString) {
                        this.AvailString = AvailString;
                    }

                    public String getLegTravelTime() {
                        return LegTravelTime;
                    }

                    public void setLegTravelTime(String LegTravelTime) {
                        this.LegTravelTime = LegTravelTime;
                    }

                    public String getLegTravelHours() {
                        return LegTravelHours;
                    }

                    public void setLegTravelHours(String LegTravelHours) {
                        this.LegTravelHours = LegTravelHours;
                    }

                    public String getLegTravelMinutes() {
                        return LegTravelMinutes;
                    }

                    public void setLegTravelMinutes(String LegTravelMinutes) {
                        this.LegTravelMinutes = LegTravelMinutes;
                    }

                    /**
                     * Returns ConnectionsBean.SegmentsDepartureDisplayBean. The result cannot be
                     * assigned to a variable of the summary's same-named type.
                     */
                    public SegmentsDepartureDisplayBean getSegmentsDepartureDisplay() {
                        return SegmentsDepartureDisplay;
                    }

                    public void setSegmentsDepartureDisplay(SegmentsDepartureDisplayBean SegmentsDepartureDisplay) {
                        this.SegmentsDepartureDisplay = SegmentsDepartureDisplay;
                    }

                    public SegmentsArrivalDisplayBean getSegmentsArrivalDisplay() {
                        return SegmentsArrivalDisplay;
                    }

                    public void setSegmentsArrivalDisplay(SegmentsArrivalDisplayBean SegmentsArrivalDisplay) {
                        this.SegmentsArrivalDisplay = SegmentsArrivalDisplay;
                    }

                    public int getSegmentsAmount() {
                        return SegmentsAmount;
                    }

                    public void setSegmentsAmount(int SegmentsAmount) {
                        this.SegmentsAmount = SegmentsAmount;
                    }

                    public List<SegmentsBean> getSegments() {
                        return Segments;
                    }

                    /**
                     * Because the element type is ConnectionsBean.SegmentsBean, a segment list
                     * taken from the summary cannot be passed here without copying each element
                     * into a new object of this type.
                     */
                    public void setSegments(List<SegmentsBean> Segments) {
                        this.Segments = Segments;
                    }

                    /**
                     * A third declaration of the 23-member shape inside InboundBean, used only by
                     * ConnectionsBean's field of the same name.
                     */
                    public static class SegmentsDepartureDisplayBean {

                        private String Arrival;
                        private String ArrivalCity;
                        private String ArrivalAirport;
                        private String ArrivalDateTime;
                        private String ArrivalTime;
                        private String BookingClass;
                        private String CabinClass;
                        private String CabinClassName;
                        private String CarrierCode;
                        private String CarrierCodeChinese;
                        private String Departure;
                        private String DepartureCity;
                        private String DepartureAirport;
                        private String DepartureDateTime;
                        private String DepartureTime;
                        private String DepartureMonth;
                        private String DepartureDate;
                        private String EquipmentCode;
                        /**
                         * Held as Object. String.valueOf on it calls the runtime class's toString,
                         * and gives the text "null" for a null reference.
                         */
                        private Object EquipmentName;
                        private String FareBase;
                        private String FreeBaggageAllowance;
                        private String FlightNumber;
                        /**
                         * Defaults to 0 like every other stop count in the tree; an option whose
                         * display record was built but never filled reports no stops.
                         */
                        private int NumberOfStops;

                        public String getArrival() {
                            return Arrival;
                        }

                        public void setArrival(String Arrival) {
                            this.Arrival = Arrival;
                        }

                        public String getArrivalCity() {
                            return ArrivalCity;
                        }

                        public void setArrivalCity(String ArrivalCity) {
                            this.ArrivalCity = ArrivalCity;
                        }

                        public String getArrivalAirport() {
                            return ArrivalAirport;
                        }

                        public void setArrivalAirport(String ArrivalAirport) {
                            this.ArrivalAirport = ArrivalAirport;
                        }

                        public String getArrivalDateTime() {
                            return ArrivalDateTime;
                        }

                        public void setArrivalDateTime(String ArrivalDateTime) {
                            this.ArrivalDateTime = ArrivalDateTime;
                        }

                        public String getArrivalTime() {
                            return ArrivalTime;
                        }

                        public void setArrivalTime(String ArrivalTime) {
                            this.ArrivalTime = ArrivalTime;
                        }

                        public String getBookingClass() {
                            return BookingClass;
                        }

                        public void setBookingClass(String BookingClass) {
                            this.BookingClass = BookingClass;
                        }

                        public String getCabinClass() {
                            return CabinClass;
                        }

                        public void setCabinClass(String CabinClass) {
                            this.CabinClass = CabinClass;
                        }

                        public String getCabinClassName() {
                            return CabinClassName;
                        }

                        public void setCabinClassName(String CabinClassName) {
                            this.CabinClassName = CabinClassName;
                        }

                        /**
                         * Returns this option's carrier code, held apart from the leg-level
                         * CarrierCode on InboundBean.
                         */
                        public String getCarrierCode() {
                            return CarrierCode;
                        }

                        public void setCarrierCode(String CarrierCode) {
                            this.CarrierCode = CarrierCode;
                        }

                        public String getCarrierCodeChinese() {
                            return CarrierCodeChinese;
                        }

                        public void setCarrierCodeChinese(String CarrierCodeChinese) {
                            this.CarrierCodeChinese = CarrierCodeChinese;
                        }

                        public String getDeparture() {
                            return Departure;
                        }

                        public void setDeparture(String Departure) {
                            this.Departure = Departure;
                        }

                        public String getDepartureCity() {
                            return DepartureCity;
                        }

                        public void setDepartureCity(String DepartureCity) {
                            this.DepartureCity = DepartureCity;
                        }

                        public String getDepartureAirport() {
                            return DepartureAirport;
                        }

                        public void setDepartureAirport(String DepartureAirport) {
                            this.DepartureAirport = DepartureAirport;
                        }

                        public String getDepartureDateTime() {
                            return DepartureDateTime;
                        }

                        public void setDepartureDateTime(String DepartureDateTime) {
                            this.DepartureDateTime = DepartureDateTime;
                        }

                        public String getDepartureTime() {
                            return DepartureTime;
                        }

                        public void setDepartureTime(String DepartureTime) {
                            this.DepartureTime = DepartureTime;
                        }

                        public String getDepartureMonth() {
                            return DepartureMonth;
                        }

                        public void setDepartureMonth(String DepartureMonth) {
                            this.DepartureMonth = DepartureMonth;
                        }

                        public String getDepartureDate() {
                            return DepartureDate;
                        }

                        public void setDepartureDate(String DepartureDate) {
                            this.DepartureDate = DepartureDate;
                        }

                        public String getEquipmentCode() {
                            return EquipmentCode;
                        }

                        public void setEquipmentCode(String EquipmentCode) {
                            this.EquipmentCode = EquipmentCode;
                        }

                        public Object getEquipmentName() {
                            return EquipmentName;
                        }

                        /**
                         * Replaces the stored reference. Passing the same object to two display
                         * records makes them share it.
                         */
                        public void setEquipmentName(Object EquipmentName) {
                            this.EquipmentName = EquipmentName;
                        }

                        public String getFareBase() {
                            return FareBase;
                        }

                        public void setFareBase(String FareBase) {
                            this.FareBase = FareBase;
                        }

                        public String getFreeBaggageAllowance() {
                            return FreeBaggageAllowance;
                        }

                        public void setFreeBaggageAllowance(String FreeBaggageAllowance) {
                            this.FreeBaggageAllowance = FreeBaggageAllowance;
                        }

                        public String getFlightNumber() {
                            return FlightNumber;
                        }

                        public void setFlightNumber(String FlightNumber) {
                            this.FlightNumber = FlightNumber;
                        }

                        public int getNumberOfStops() {
                            return NumberOfStops;
                        }

                        /**
                         * Stores any int. Nothing compares it with the Segments list or
                         * SegmentsAmount of the enclosing option.
                         */
                        public void setNumberOfStops(int NumberOfStops) {
                            this.NumberOfStops = NumberOfStops;
                        }
                    }

                    /**
                     * Arrival display type of ConnectionsBean. Its members match the summary's
                     * arrival display, but the types are unrelated, so values move between them
                     * only by copying each field.
                     */
                    public static class SegmentsArrivalDisplayBean {

                        private String Arrival;
                        private String ArrivalCity;
                        private String ArrivalAirport;
                        private String ArrivalDateTime;
                        private String ArrivalTime;
                        private String BookingClass;
                        private String CabinClass;
                        private String CabinClassName;
                        private String CarrierCode;
                        private String CarrierCodeChinese;
                        private String Departure;
                        private String DepartureCity;
                        private String DepartureAirport;
                        private String DepartureDateTime;
                        private String DepartureTime;
                        private String DepartureMonth;
                        private String DepartureDate;
                        private String EquipmentCode;
                        private Object EquipmentName;
                        private String FareBase;
                        private String FreeBaggageAllowance;
                        private String FlightNumber;
                        /**
                         * Primitive stop count for this option's arrival display, reading 0 until
                         * set.
                         */
                        private int NumberOfStops;

                        public String getArrival() {
                            return Arrival;
                        }

                        public void setArrival(String Arrival) {
                            this.Arrival = Arrival;
                        }

                        public String getArrivalCity() {
                            return ArrivalCity;
                        }

                        public void setArrivalCity(String ArrivalCity) {
                            this.ArrivalCity = ArrivalCity;
                        }

                        public String getArrivalAirport() {
                            return ArrivalAirport;
                        }

                        public void setArrivalAirport(String ArrivalAirport) {
                            this.ArrivalAirport = ArrivalAirport;
                        }

                        public String getArrivalDateTime() {
                            return ArrivalDateTime;
                        }

                        public void setArrivalDateTime(String ArrivalDateTime) {
                            this.ArrivalDateTime = ArrivalDateTime;
                        }

                        public String getArrivalTime() {
                            return ArrivalTime;
                        }

                        /**
                         * Overwrites the arrival time text without touching ArrivalDateTime, so
                         * the two can disagree.
                         */
                        public void setArrivalTime(String ArrivalTime) {
                            this.ArrivalTime = ArrivalTime;
                        }

                        public String getBookingClass() {
                            return BookingClass;
                        }

                        public void setBookingClass(String BookingClass) {
                            this.BookingClass = BookingClass;
                        }

                        public String getCabinClass() {
                            return CabinClass;
                        }

                        public void setCabinClass(String CabinClass) {
                            this.CabinClass = CabinClass;
                        }

                        public String getCabinClassName() {
                            return CabinClassName;
                        }

                        public void setCabinClassName(String CabinClassName) {
                            this.CabinClassName = CabinClassName;
                        }

                        public String getCarrierCode() {
                            return CarrierCode;
                        }

                        public void setCarrierCode(String CarrierCode) {
                            this.CarrierCode = CarrierCode;
                        }

                        public String getCarrierCodeChinese() {
                            return CarrierCodeChinese;
                        }

                        public void setCarrierCodeChinese(String CarrierCodeChinese) {
                            this.CarrierCodeChinese = CarrierCodeChinese;
                        }

                        public String getDeparture() {
                            return Departure;
                        }

                        public void setDeparture(String Departure) {
                            this.Departure = Departure;
                        }

                        public String getDepartureCity() {
                            return DepartureCity;
                        }

                        public void setDepartureCity(String DepartureCity) {
                            this.DepartureCity = DepartureCity;
                        }

                        public String getDepartureAirport() {
                            return DepartureAirport;
                        }

                        public void setDepartureAirport(String DepartureAirport) {
                            this.DepartureAirport = DepartureAirport;
                        }

                        public String getDepartureDateTime() {
                            return DepartureDateTime;
                        }

                        public void setDepartureDateTime(String DepartureDateTime) {
                            this.DepartureDateTime = DepartureDateTime;
                        }

                        public String getDepartureTime() {
                            return DepartureTime;
                        }

                        public void setDepartureTime(String DepartureTime) {
                            this.DepartureTime = DepartureTime;
                        }

                        public String getDepartureMonth() {
                            return DepartureMonth;
                        }

                        public void setDepartureMonth(String DepartureMonth) {
                            this.DepartureMonth = DepartureMonth;
                        }

                        public String getDepartureDate() {
                            return DepartureDate;
                        }

                        public void setDepartureDate(String DepartureDate) {
                            this.DepartureDate = DepartureDate;
                        }

                        public String getEquipmentCode() {
                            return EquipmentCode;
                        }

                        public void setEquipmentCode(String EquipmentCode) {
                            this.EquipmentCode = EquipmentCode;
                        }

                        /**
                         * Returns the stored Object unchanged. A caller expecting a particular
                         * class has to test it before use.
                         */
                        public Object getEquipmentName() {
                            return EquipmentName;
                        }

                        public void setEquipmentName(Object EquipmentName) {
                            this.EquipmentName = EquipmentName;
                        }

                        public String getFareBase() {
                            return FareBase;
                        }

                        public void setFareBase(String FareBase) {
                            this.FareBase = FareBase;
                        }

                        public String getFreeBaggageAllowance() {
                            return FreeBaggageAllowance;
                        }

                        public void setFreeBaggageAllowance(String FreeBaggageAllowance) {
                            this.FreeBaggageAllowance = FreeBaggageAllowance;
                        }

                        public String getFlightNumber() {
                            return FlightNumber;
                        }

                        public void setFlightNumber(String FlightNumber) {
                            this.FlightNumber = FlightNumber;
                        }

                        public int getNumberOfStops() {
                            return NumberOfStops;
                        }

                        public void setNumberOfStops(int NumberOfStops) {
                            this.NumberOfStops = NumberOfStops;
                        }
                    }

                    /**
                     * Segment type for the Segments list of ConnectionsBean. It has neither equals
                     * nor hashCode overrides, and no constructor beyond the implicit one, so every
                     * element starts with null strings, a null Object and a zero count.
                     */
                    public static class SegmentsBean {

                        private String Arrival;
                        private String ArrivalCity;
                        private String ArrivalAirport;
                        private String ArrivalDateTime;
                        private String ArrivalTime;
                        private String BookingClass;
                        private String CabinClass;
                        private String CabinClassName;
                        private String CarrierCode;
                        private String CarrierCodeChinese;
                        private String Departure;
                        private String DepartureCity;
                        private String DepartureAirport;
                        private String DepartureDateTime;
                        private String DepartureTime;
                        private String DepartureMonth;
                        private String DepartureDate;
                        private String EquipmentCode;
                        private Object EquipmentName;
                        private String FareBase;
                        private String FreeBaggageAllowance;
                        /**
                         * Flight numbers are held as text, so two numbers such as "12" and "012"
                         * are different strings.
                         */
                        private String FlightNumber;
                        private int NumberOfStops;

                        public String getArrival() {
                            return Arrival;
                        }

                        public void setArrival(String Arrival) {
                            this.Arrival = Arrival;
                        }

                        public String getArrivalCity() {
                            return ArrivalCity;
                        }

                        public void setArrivalCity(String ArrivalCity) {
                            this.ArrivalCity = ArrivalCity;
                        }

                        public String getArrivalAirport() {
                            return ArrivalAirport;
                        }

                        public void setArrivalAirport(String ArrivalAirport) {
                            this.ArrivalAirport = ArrivalAirport;
                        }

                        public String getArrivalDateTime() {
                            return ArrivalDateTime;
                        }

                        public void setArrivalDateTime(String ArrivalDateTime) {
                            this.ArrivalDateTime = ArrivalDateTime;
                        }

                        public String getArrivalTime() {
                            return ArrivalTime;
                        }

                        public void setArrivalTime(String ArrivalTime) {
                            this.ArrivalTime = ArrivalTime;
                        }

                        public String getBookingClass() {
                            return BookingClass;
                        }

                        public void setBookingClass(String BookingClass) {
                            this.BookingClass = BookingClass;
                        }

                        public String getCabinClass() {
                            return CabinClass;
                        }

                        public void setCabinClass(String CabinClass) {
                            this.CabinClass = CabinClass;
                        }

                        public String getCabinClassName() {
                            return CabinClassName;
                        }

                        public void setCabinClassName(String CabinClassName) {
                            this.CabinClassName = CabinClassName;
                        }

                        public String getCarrierCode() {
                            return CarrierCode;
                        }

                        public void setCarrierCode(String CarrierCode) {
                            this.CarrierCode = CarrierCode;
                        }

                        public String getCarrierCodeChinese() {
                            return CarrierCodeChinese;
                        }

                        public void setCarrierCodeChinese(String CarrierCodeChinese) {
                            this.CarrierCodeChinese = CarrierCodeChinese;
                        }

                        public String getDeparture() {
                            return Departure;
                        }

                        /**
                         * Sets only this segment's departure code. The previous segment's Arrival
                         * in the same list is not adjusted.
                         */
                        public void setDeparture(String Departure) {
                            this.Departure = Departure;
                        }

                        public String getDepartureCity() {
                            return DepartureCity;
                        }

                        public void setDepartureCity(String DepartureCity) {
                            this.DepartureCity = DepartureCity;
                        }

                        public String getDepartureAirport() {
                            return DepartureAirport;
                        }

                        public void setDepartureAirport(String DepartureAirport) {
                            this.DepartureAirport = DepartureAirport;
                        }

                        public String getDepartureDateTime() {
                            return DepartureDateTime;
                        }

                        public void setDepartureDateTime(String DepartureDateTime) {
                            this.DepartureDateTime = DepartureDateTime;
                        }

                        public String getDepartureTime() {
                            return DepartureTime;
                        }

                        public void setDepartureTime(String DepartureTime) {
                            this.DepartureTime = DepartureTime;
                        }

                        public String getDepartureMonth() {
                            return DepartureMonth;
                        }

                        public void setDepartureMonth(String DepartureMonth) {
                            this.DepartureMonth = DepartureMonth;
                        }

                        public String getDepartureDate() {
                            return DepartureDate;
                        }

                        public void setDepartureDate(String DepartureDate) {
                            this.DepartureDate = DepartureDate;
                        }

                        public String getEquipmentCode() {
                            return EquipmentCode;
                        }

                        public void setEquipmentCode(String EquipmentCode) {
                            this.EquipmentCode = EquipmentCode;
                        }

                        public Object getEquipmentName() {
                            return EquipmentName;
                        }

                        /**
                         * Any reference is stored, null included; readers of getEquipmentName have
                         * to allow for null.
                         */
                        public void setEquipmentName(Object EquipmentName) {
                            this.EquipmentName = EquipmentName;
                        }

                        public String getFareBase() {
                            return FareBase;
                        }

                        public void setFareBase(String FareBase) {
                            this.FareBase = FareBase;
                        }

                        public String getFreeBaggageAllowance() {
                            return FreeBaggageAllowance;
                        }

                        public void setFreeBaggageAllowance(String FreeBaggageAllowance) {
                            this.FreeBaggageAllowance = FreeBaggageAllowance;
                        }

                        public String getFlightNumber() {
                            return FlightNumber;
                        }

                        public void setFlightNumber(String FlightNumber) {
                            this.FlightNumber = FlightNumber;
                        }

                        public int getNumberOfStops() {
                            return NumberOfStops;
                        }

                        /**
                         * The last accessor of the inbound segment type. Any bound on stops is
                         * left to the callers.
                         */
                        public void setNumberOfStops(int NumberOfStops) {
                            this.NumberOfStops = NumberOfStops;
                        }
                    }
                }
            }

            /**
             * Mirror of InboundBean for the other direction, with the same three fields and the
             * same nested types, all declared afresh here. Code written against InboundBean's
             * types does not accept these, so logic for both directions must be written twice or
             * work field by field.
             */
            public static class OutboundBean {

                /**
                 * Carrier code for the outbound leg, held apart from the inbound leg's code and
                 * from every segment's code.
                 */
                private String CarrierCode;
                /**
                 * Resolves to OutboundBean.ConnectionsDisplayBean, declared below in this class.
                 */
                private ConnectionsDisplayBean ConnectionsDisplay;
                /**
                 * Element type OutboundBean.ConnectionsBean. Like the inbound list it is null
                 * until set and stored by reference.
                 */
                private List<ConnectionsBean> Connections;

                public String getCarrierCode() {
                    return CarrierCode;
                }

                public void setCarrierCode(String CarrierCode) {
                    this.CarrierCode = CarrierCode;
                }

                /**
                 * Returns the outbound summary object, or null.
                 */
                public ConnectionsDisplayBean getConnectionsDisplay() {
                    return ConnectionsDisplay;
                }

                public void setConnectionsDisplay(ConnectionsDisplayBean ConnectionsDisplay) {
                    this.ConnectionsDisplay = ConnectionsDisplay;
                }

                /**
                 * Returns the live list, so sorting it in place reorders this leg's options for
                 * every holder of the list.
                 */
                public List<ConnectionsBean> getConnections() {
                    return Connections;
                }

                /**
                 * Keeps the caller's list object, with whatever order and duplicates it contains.
                 * The same ConnectionsBean may appear twice if the caller put it there.
                 */
                public void setConnections(List<ConnectionsBean> Connections) {
                    this.Connections = Connections;
                }

                /**
                 * Outbound summary, a member-for-member copy of the inbound ConnectionsDisplayBean
                 * with its own three nested segment types.
                 */
                public static class ConnectionsDisplayBean {

                    private String AvailString;
                    private String LegTravelTime;
                    private String LegTravelHours;
                    private String LegTravelMinutes;
                    private SegmentsDepartureDisplayBean SegmentsDepartureDisplay;
                    private SegmentsArrivalDisplayBean SegmentsArrivalDisplay;
                    /**
                     * Count kept independently of the outbound Segments list, so a list of two and
                     * a count of 5 can coexist.
                     */
                    private int SegmentsAmount;
                    /**
                     * Element type is this summary's own SegmentsBean, distinct from every other
                     * SegmentsBean in the file.
                     */
                    private List<SegmentsBean> Segments;

                    public String getAvailString() {
                        return AvailString;
                    }

                    public void setAvailString(String AvailString) {
                        this.AvailString = AvailString;
                    }

                    public String getLegTravelTime() {
                        return LegTravelTime;
                    }

                    /**
                     * Stores the travel-time text unchanged. LegTravelHours and LegTravelMinutes
                     * are not recomputed.
                     */
                    public void setLegTravelTime(String LegTravelTime) {
                        this.LegTravelTime = LegTravelTime;
                    }

                    public String getLegTravelHours() {
                        return LegTravelHours;
                    }

                    public void setLegTravelHours(String LegTravelHours) {
                        this.LegTravelHours = LegTravelHours;
                    }

                    public String getLegTravelMinutes() {
                        return LegTravelMinutes;
                    }

                    public void setLegTravelMinutes(String LegTravelMinutes) {
                        this.LegTravelMinutes = LegTravelMinutes;
                    }

                    public SegmentsDepartureDisplayBean getSegmentsDepartureDisplay() {
                        return SegmentsDepartureDisplay;
                    }

                    public void setSegmentsDepartureDisplay(SegmentsDepartureDisplayBean SegmentsDepartureDisplay) {
                        this.SegmentsDepartureDisplay = SegmentsDepartureDisplay;
                    }

                    public SegmentsArrivalDisplayBean getSegmentsArrivalDisplay() {
                        return SegmentsArrivalDisplay;
                    }

                    public void setSegmentsArrivalDisplay(SegmentsArrivalDisplayBean SegmentsArrivalDisplay) {
                        this.SegmentsArrivalDisplay = SegmentsArrivalDisplay;
                    }

                    public int getSegmentsAmount() {
                        return SegmentsAmount;
                    }

                    public void setSegmentsAmount(int SegmentsAmount) {
                        this.SegmentsAmount = SegmentsAmount;
                    }

                    /**
                     * Returns the live outbound summary segment list, or null.
                     */
                    public List<SegmentsBean> getSegments() {
                        return Segments;
                    }

                    /**
                     * Stores the given list reference. Changing the list later changes what this
                     * summary reports.
                     */
                    public void setSegments(List<SegmentsBean> Segments) {
                        this.Segments = Segments;
                    }

                    /**
                     * Departure display type for the outbound summary, with the same 23 members as
                     * every other segment-shaped type here.
                     */
                    public static class SegmentsDepartureDisplayBean {

                        private String Arrival;
                        private String ArrivalCity;
                        private String ArrivalAirport;
                        private String ArrivalDateTime;
                        private String ArrivalTime;
                        private String BookingClass;
                        private String CabinClass;
                        private String CabinClassName;
                        private String CarrierCode;
                        private String CarrierCodeChinese;
                        private String Departure;
                        private String DepartureCity;
                        private String DepartureAirport;
                        private String DepartureDateTime;
                        private String DepartureTime;
                        private String DepartureMonth;
                        private String DepartureDate;
                        private String EquipmentCode;
                        /**
                         * Object-typed like its counterparts elsewhere, so its runtime class can
                         * differ from one record to another.
                         */
                        private Object EquipmentName;
                        private String FareBase;
                        private String FreeBaggageAllowance;
                        private String FlightNumber;
                        /**
                         * Defaults to 0, which a reader cannot tell apart from a stop count set to
                         * zero.
                         */
                        private int NumberOfStops;

                        public String getArrival() {
                            return Arrival;
                        }

                        public void setArrival(String Arrival) {
                            this.Arrival = Arrival;
                        }

                        public String getArrivalCity() {
                            return ArrivalCity;
                        }

                        public void setArrivalCity(String ArrivalCity) {
                            this.ArrivalCity = ArrivalCity;
                        }

                        public String getArrivalAirport() {
                            return ArrivalAirport;
                        }

                        public void setArrivalAirport(String ArrivalAirport) {
                            this.ArrivalAirport = ArrivalAirport;
                        }

                        public String getArrivalDateTime() {
                            return ArrivalDateTime;
                        }

                        public void setArrivalDateTime(String ArrivalDateTime) {
                            this.ArrivalDateTime = ArrivalDateTime;
                        }

                        public String getArrivalTime() {
                            return ArrivalTime;
                        }

                        public void setArrivalTime(String ArrivalTime) {
                            this.ArrivalTime = ArrivalTime;
                        }

                        public String getBookingClass() {
                            return BookingClass;
                        }

                        public void setBookingClass(String BookingClass) {
                            this.BookingClass = BookingClass;
                        }

                        public String getCabinClass() {
                            return CabinClass;
                        }

                        public void setCabinClass(String CabinClass) {
                            this.CabinClass = CabinClass;
                        }

                        public String getCabinClassName() {
                            return CabinClassName;
                        }

                        public void setCabinClassName(String CabinClassName) {
                            this.CabinClassName = CabinClassName;
                        }

                        public String getCarrierCode() {
                            return CarrierCode;
                        }

                        public void setCarrierCode(String CarrierCode) {
                            this.CarrierCode = CarrierCode;
                        }

                        public String getCarrierCodeChinese() {
                            return CarrierCodeChinese;
                        }

                        public void setCarrierCodeChinese(String CarrierCodeChinese) {
                            this.CarrierCodeChinese = CarrierCodeChinese;
                        }

                        public String getDeparture() {
                            return Departure;
                        }

                        public void setDeparture(String Departure) {
                            this.Departure = Departure;
                        }

                        public String getDepartureCity() {
                            return DepartureCity;
                        }

                        public void setDepartureCity(String DepartureCity) {
                            this.DepartureCity = DepartureCity;
                        }

                        public String getDepartureAirport() {
                            return DepartureAirport;
                        }

                        public void setDepartureAirport(String DepartureAirport) {
                            this.DepartureAirport = DepartureAirport;
                        }

                        /**
                         * Returns the departure date-time as text; callers that need a time value
                         * must parse it themselves.
                         */
                        public String getDepartureDateTime() {
                            return DepartureDateTime;
                        }

                        public void setDepartureDateTime(String DepartureDateTime) {
                            this.DepartureDateTime = DepartureDateTime;
                        }

                        public String getDepartureTime() {
                            return DepartureTime;
                        }

                        public void setDepartureTime(String DepartureTime) {
                            this.DepartureTime = DepartureTime;
                        }

                        public String getDepartureMonth() {
                            return DepartureMonth;
                        }

                        public void setDepartureMonth(String DepartureMonth) {
                            this.DepartureMonth = DepartureMonth;
                        }

                        public String getDepartureDate() {
                            return DepartureDate;
                        }

                        public void setDepartureDate(String DepartureDate) {
                            this.DepartureDate = DepartureDate;
                        }

                        public String getEquipmentCode() {
                            return EquipmentCode;
                        }

                        public void setEquipmentCode(String EquipmentCode) {
                            this.EquipmentCode = EquipmentCode;
                        }

                        public Object getEquipmentName() {
                            return EquipmentName;
                        }

                        /**
                         * Accepts any object. No copy is made, so mutations to a mutable value
                         * show through this record.
                         */
                        public void setEquipmentName(Object EquipmentName) {
                            this.EquipmentName = EquipmentName;
                        }

                        public String getFareBase() {
                            return FareBase;
                        }

                        public void setFareBase(String FareBase) {
                            this.FareBase = FareBase;
                        }

                        public String getFreeBaggageAllowance() {
                            return FreeBaggageAllowance;
                        }

                        public void setFreeBaggageAllowance(String FreeBaggageAllowance) {
                            this.FreeBaggageAllowance = FreeBaggageAllowance;
                        }

                        public String getFlightNumber() {
                            return FlightNumber;
                        }

                        public void setFlightNumber(String FlightNumber) {
                            this.FlightNumber = FlightNumber;
                        }

                        public int getNumberOfStops() {
                            return NumberOfStops;
                        }

                        public void setNumberOfStops(int NumberOfStops) {
                            this.NumberOfStops = NumberOfStops;
                        }
                    }

                    /**
                     * Arrival display type for the outbound summary. It is unrelated to the
                     * departure display above despite having the same members.
                     */
                    public static class SegmentsArrivalDisplayBean {

                        private String Arrival;
                        private String ArrivalCity;
                        private String ArrivalAirport;
                        private String ArrivalDateTime;
                        private String ArrivalTime;
                        private String BookingClass;
                        private String CabinClass;
                        private String CabinClassName;
                        private String CarrierCode;
                        private String CarrierCodeChinese;
                        private String Departure;
                        private String DepartureCity;
                        private String DepartureAirport;
                        private String DepartureDateTime;
                        private String DepartureTime;
                        private String DepartureMonth;
                        private String DepartureDate;
                        private String EquipmentCode;
                        private Object EquipmentName;
                        private String FareBase;
                        private String FreeBaggageAllowance;
                        /**
                         * Flight number as text, kept per display record with no cross-check
                         * against the segments.
                         */
                        private String FlightNumber;
                        private int NumberOfStops;

                        public String getArrival() {
                            return Arrival;
                        }

                        public void setArrival(String Arrival) {
                            this.Arrival = Arrival;
                        }

                        public String getArrivalCity() {
                            return ArrivalCity;
                        }

                        public void setArrivalCity(String ArrivalCity) {
                            this.ArrivalCity = ArrivalCity;
                        }

                        public String getArrivalAirport() {
                            return ArrivalAirport;
                        }

                        public void setArrivalAirport(String ArrivalAirport) {
                            this.ArrivalAirport = ArrivalAirport;
                        }

                        public String getArrivalDateTime() {
                            return ArrivalDateTime;
                        }

                        public void setArrivalDateTime(String ArrivalDateTime) {
                            this.ArrivalDateTime = ArrivalDateTime;
                        }

                        public String getArrivalTime() {
                            return ArrivalTime;
                        }

                        public void setArrivalTime(String ArrivalTime) {
                            this.ArrivalTime = ArrivalTime;
                        }

                        public String getBookingClass() {
                            return BookingClass;
                        }

                        public void setBookingClass(String BookingClass) {
                            this.BookingClass = BookingClass;
                        }

                        public String getCabinClass() {
                            return CabinClass;
                        }

                        public void setCabinClass(String CabinClass) {
                            this.CabinClass = CabinClass;
                        }

                        public String getCabinClassName() {
                            return CabinClassName;
                        }

                        public void setCabinClassName(String CabinClassName) {
                            this.CabinClassName = CabinClassName;
                        }

                        /**
                         * Returns this record's carrier code; the leg-level code on OutboundBean
                         * is a separate field.
                         */
                        public String getCarrierCode() {
                            return CarrierCode;
                        }

                        public void setCarrierCode(String CarrierCode) {
                            this.CarrierCode = CarrierCode;
                        }

                        public String getCarrierCodeChinese() {
                            return CarrierCodeChinese;
                        }

                        public void setCarrierCodeChinese(String CarrierCodeChinese) {
                            this.CarrierCodeChinese = CarrierCodeChinese;
                        }

                        public String getDeparture() {
                            return Departure;
                        }

                        public void setDeparture(String Departure) {
                            this.Departure = Departure;
                        }

                        public String getDepartureCity() {
                            return DepartureCity;
                        }

                        public void setDepartureCity(String DepartureCity) {
                            this.DepartureCity = DepartureCity;
                        }

                        public String getDepartureAirport() {
                            return DepartureAirport;
                        }

                        public void setDepartureAirport(String DepartureAirport) {
                            this.DepartureAirport = DepartureAirport;
                        }

                        public String getDepartureDateTime() {
                            return DepartureDateTime;
                        }

                        public void setDepartureDateTime(String DepartureDateTime) {
                            this.DepartureDateTime = DepartureDateTime;
                        }

                        public String getDepartureTime() {
                            return DepartureTime;
                        }

                        public void setDepartureTime(String DepartureTime) {
                            this.DepartureTime = DepartureTime;
                        }

                        public String getDepartureMonth() {
                            return DepartureMonth;
                        }

                        public void setDepartureMonth(String DepartureMonth) {
                            this.DepartureMonth = DepartureMonth;
                        }

                        public String getDepartureDate() {
                            return DepartureDate;
                        }

                        public void setDepartureDate(String DepartureDate) {
                            this.DepartureDate = DepartureDate;
                        }

                        public String getEquipmentCode() {
                            return EquipmentCode;
                        }

                        public void setEquipmentCode(String EquipmentCode) {
                            this.EquipmentCode = EquipmentCode;
                        }

                        /**
                         * Returns the stored Object, which may be null or any class.
                         */
                        public Object getEquipmentName() {
                            return EquipmentName;
                        }

                        public void setEquipmentName(Object EquipmentName) {
                            this.EquipmentName = EquipmentName;
                        }

                        public String getFareBase() {
                            return FareBase;
                        }

                        public void setFareBase(String FareBase) {
                            this.FareBase = FareBase;
                        }

                        public String getFreeBaggageAllowance() {
                            return FreeBaggageAllowance;
                        }

                        public void setFreeBaggageAllowance(String FreeBaggageAllowance) {
                            this.FreeBaggageAllowance = FreeBaggageAllowance;
                        }

                        public String getFlightNumber() {
                            return FlightNumber;
                        }

                        public void setFlightNumber(String FlightNumber) {
                            this.FlightNumber = FlightNumber;
                        }

                        public int getNumberOfStops() {
                            return NumberOfStops;
                        }

                        /**
                         * Stores the count as given, with no bound check.
                         */
                        public void setNumberOfStops(int NumberOfStops) {
                            this.NumberOfStops = NumberOfStops;
                        }
                    }

                    /**
                     * Element type of the outbound summary's Segments list. Without equals or
                     * hashCode overrides, two segments with the same values are distinct keys in a
                     * HashSet or HashMap.
                     */
                    public static class SegmentsBean {

                        private String Arrival;
                        private String ArrivalCity;
                        private String ArrivalAirport;
                        private String ArrivalDateTime;
                        private String ArrivalTime;
                        private String BookingClass;
                        private String CabinClass;
                        private String CabinClassName;
                        private String CarrierCode;
                        private String CarrierCodeChinese;
                        private String Departure;
                        private String DepartureCity;
                        private String DepartureAirport;
                        private String DepartureDateTime;
                        private String DepartureTime;
                        private String DepartureMonth;
                        private String DepartureDate;
                        private String EquipmentCode;
                        /**
                         * The one non-String reference field in this segment record.
                         */
                        private Object EquipmentName;
                        private String FareBase;
                        private String FreeBaggageAllowance;
                        private String FlightNumber;
                        /**
                         * Starts at 0, as with every other primitive count in the tree.
                         */
                        private int NumberOfStops;

                        public String getArrival() {
                            return Arrival;
                        }

                        public void setArrival(String Arrival) {
                            this.Arrival = Arrival;
                        }

                        public String getArrivalCity() {
                            return ArrivalCity;
                        }

                        public void setArrivalCity(String ArrivalCity) {
                            this.ArrivalCity = ArrivalCity;
                        }

                        public String getArrivalAirport() {
                            return ArrivalAirport;
                        }

                        public void setArrivalAirport(String ArrivalAirport) {
                            this.ArrivalAirport = ArrivalAirport;
                        }

                        public String getArrivalDateTime() {
                            return ArrivalDateTime;
                        }

                        public void setArrivalDateTime(String ArrivalDateTime) {
                            this.ArrivalDateTime = ArrivalDateTime;
                        }

                        public String getArrivalTime() {
                            return ArrivalTime;
                        }

                        public void setArrivalTime(String ArrivalTime) {
                            this.ArrivalTime = ArrivalTime;
                        }

                        public String getBookingClass() {
                            return BookingClass;
                        }

                        public void setBookingClass(String BookingClass) {
                            this.BookingClass = BookingClass;
                        }

                        public String getCabinClass() {
                            return CabinClass;
                        }

                        public void setCabinClass(String CabinClass) {
                            this.CabinClass = CabinClass;
                        }

                        public String getCabinClassName() {
                            return CabinClassName;
                        }

                        public void setCabinClassName(String CabinClassName) {
                            this.CabinClassName = CabinClassName;
                        }

                        public String getCarrierCode() {
                            return CarrierCode;
                        }

                        public void setCarrierCode(String CarrierCode) {
                            this.CarrierCode = CarrierCode;
                        }

                        public String getCarrierCodeChinese() {
                            return CarrierCodeChinese;
                        }

                        public void setCarrierCodeChinese(String CarrierCodeChinese) {
                            this.CarrierCodeChinese = CarrierCodeChinese;
                        }

                        public String getDeparture() {
                            return Departure;
                        }

                        public void setDeparture(String Departure) {
                            this.Departure = Departure;
                        }

                        public String getDepartureCity() {
                            return DepartureCity;
                        }

                        public void setDepartureCity(String DepartureCity) {
                            this.DepartureCity = DepartureCity;
                        }

                        /**
                         * Returns the departure airport text, which need not agree with
                         * DepartureCity or Departure on the same record.
                         */
                        public String getDepartureAirport() {
                            return DepartureAirport;
                        }

                        public void setDepartureAirport(String DepartureAirport) {
                            this.DepartureAirport = DepartureAirport;
                        }

                        public String getDepartureDateTime() {
                            return DepartureDateTime;
                        }

                        public void setDepartureDateTime(String DepartureDateTime) {
                            this.DepartureDateTime = DepartureDateTime;
                        }

                        public String getDepartureTime() {
                            return DepartureTime;
                        }

                        public void setDepartureTime(String DepartureTime) {
                            this.DepartureTime = DepartureTime;
                        }

                        public String getDepartureMonth() {
                            return DepartureMonth;
                        }

                        public void setDepartureMonth(String DepartureMonth) {
                            this.DepartureMonth = DepartureMonth;
                        }

                        public String getDepartureDate() {
                            return DepartureDate;
                        }

                        public void setDepartureDate(String DepartureDate) {
                            this.DepartureDate = DepartureDate;
                        }

                        public String getEquipmentCode() {
                            return EquipmentCode;
                        }

                        public void setEquipmentCode(String EquipmentCode) {
                            this.EquipmentCode = EquipmentCode;
                        }

                        public Object getEquipmentName() {
                            return EquipmentName;
                        }

                        public void setEquipmentName(Object EquipmentName) {
                            this.EquipmentName = EquipmentName;
                        }

                        public String getFareBase() {
                            return FareBase;
                        }

                        /**
                         * Overwrites FareBase for this segment only; other segments in the list
                         * keep their own.
                         */
                        public void setFareBase(String FareBase) {
                            this.FareBase = FareBase;
                        }

                        public String getFreeBaggageAllowance() {
                            return FreeBaggageAllowance;
                        }

                        public void setFreeBaggageAllowance(String FreeBaggageAllowance) {
                            this.FreeBaggageAllowance = FreeBaggageAllowance;
                        }

                        public String getFlightNumber() {
                            return FlightNumber;
                        }

                        public void setFlightNumber(String FlightNumber) {
                            this.FlightNumber = FlightNumber;
                        }

                        public int getNumberOfStops() {
                            return NumberOfStops;
                        }

                        public void setNumberOfStops(int NumberOfStops) {
                            this.NumberOfStops = NumberOfStops;
                        }
                    }
                }

                /**
                 * One outbound connection option: the summary's eight members plus
                 * connectiontoken, with its own nested segment types that are distinct from both
                 * the summary's and the inbound option's.
                 */
                public static class ConnectionsBean {

                    private String AvailString;
                    /**
                     * Token for this outbound option, unrelated in code to the flight-level token
                     * and to the inbound options' tokens.
                     */
                    private String connectiontoken;
                    private String LegTravelTime;
                    private String LegTravelHours;
                    private String LegTravelMinutes;
                    private SegmentsDepartureDisplayBean SegmentsDepartureDisplay;
                    private SegmentsArrivalDisplayBean SegmentsArrivalDisplay;
                    /**
                     * Segment count for this option, not kept in step with Segments.
                     */
                    private int SegmentsAmount;
                    private List<SegmentsBean> Segments;

                    /**
                     * Returns the option's token string or null.
                     */
                    public String getConnectiontoken() {
                        return connectiontoken;
                    }

                    /**
                     * Overwrites only this option's token.
                     */
                    public void setConnectiontoken(String connectiontoken) {
                        this.connectiontoken = connectiontoken;
                    }

                    public String getAvailString() {
                        return AvailString;
                    }

                    public void setAvailString(String AvailString) {
                        this.AvailString = AvailString;
                    }

                    public String getLegTravelTime() {
                        return LegTravelTime;
                    }

                    public void setLegTravelTime(String LegTravelTime) {
                        this.LegTravelTime = LegTravelTime;
                    }

                    public String getLegTravelHours() {
                        return LegTravelHours;
                    }

                    public void setLegTravelHours(String LegTravelHours) {
                        this.LegTravelHours = LegTravelHours;
                    }

                    public String getLegTravelMinutes() {
                        return LegTravelMinutes;
                    }

                    public void setLegTravelMinutes(String LegTravelMinutes) {
                        this.LegTravelMinutes = LegTravelMinutes;
                    }

                    /**
                     * Returns this option's departure display, of type
                     * OutboundBean.ConnectionsBean.SegmentsDepartureDisplayBean.
                     */
                    public SegmentsDepartureDisplayBean getSegmentsDepartureDisplay() {
                        return SegmentsDepartureDisplay;
                    }

                    public void setSegmentsDepartureDisplay(SegmentsDepartureDisplayBean SegmentsDepartureDisplay) {
                        this.SegmentsDepartureDisplay = SegmentsDepartureDisplay;
                    }

                    public SegmentsArrivalDisplayBean getSegmentsArrivalDisplay() {
                        return SegmentsArrivalDisplay;
                    }

                    public void setSegmentsArrivalDisplay(SegmentsArrivalDisplayBean SegmentsArrivalDisplay) {
                        this.SegmentsArrivalDisplay = SegmentsArrivalDisplay;
                    }

                    public int getSegmentsAmount() {
                        return SegmentsAmount;
                    }

                    public void setSegmentsAmount(int SegmentsAmount) {
                        this.SegmentsAmount = SegmentsAmount;
                    }

                    /**
                     * Returns the live segment list of this option, or null.
                     */
                    public List<SegmentsBean> getSegments() {
                        return Segments;
                    }

                    /**
                     * Stores the caller's list without copying it. SegmentsAmount is not updated.
                     */
                    public void setSegments(List<SegmentsBean> Segments) {
                        this.Segments = Segments;
                    }

                    /**
                     * Departure display type of the outbound option, the same shape as its
                     * siblings but a separate class.
                     */
                    public static class SegmentsDepartureDisplayBean {

                        private String Arrival;
                        private String ArrivalCity;
                        private String ArrivalAirport;
                        private String ArrivalDateTime;
                        private String ArrivalTime;
                        private String BookingClass;
                        private String CabinClass;
                        private String CabinClassName;
                        private String CarrierCode;
                        private String CarrierCodeChinese;
                        private String Departure;
                        private String DepartureCity;
                        private String DepartureAirport;
                        private String DepartureDateTime;
                        private String DepartureTime;
                        private String DepartureMonth;
                        private String DepartureDate;
                        private String EquipmentCode;
                        private Object EquipmentName;
                        private String FareBase;
                        private String FreeBaggageAllowance;
                        private String FlightNumber;
                        /**
                         * Primitive stop count, 0 until set.
                         */
                        private int NumberOfStops;

                        public String getArrival() {
                            return Arrival;
                        }

                        public void setArrival(String Arrival) {
                            this.Arrival = Arrival;
                        }

                        public String getArrivalCity() {
                            return ArrivalCity;
                        }

                        public void setArrivalCity(String ArrivalCity) {
                            this.ArrivalCity = ArrivalCity;
                        }

                        public String getArrivalAirport() {
                            return ArrivalAirport;
                        }

                        public void setArrivalAirport(String ArrivalAirport) {
                            this.ArrivalAirport = ArrivalAirport;
                        }

                        public String getArrivalDateTime() {
                            return ArrivalDateTime;
                        }

                        public void setArrivalDateTime(String ArrivalDateTime) {
                            this.ArrivalDateTime = ArrivalDateTime;
                        }

                        public String getArrivalTime() {
                            return ArrivalTime;
                        }

                        public void setArrivalTime(String ArrivalTime) {
                            this.ArrivalTime = ArrivalTime;
                        }

                        public String getBookingClass() {
                            return BookingClass;
                        }

                        public void setBookingClass(String BookingClass) {
                            this.BookingClass = BookingClass;
                        }

                        public String getCabinClass() {
                            return CabinClass;
                        }

                        public void setCabinClass(String CabinClass) {
                            this.CabinClass = CabinClass;
                        }

                        public String getCabinClassName() {
                            return CabinClassName;
                        }

                        public void setCabinClassName(String CabinClassName) {
                            this.CabinClassName = CabinClassName;
                        }

                        public String getCarrierCode() {
                            return CarrierCode;
                        }

                        public void setCarrierCode(String CarrierCode) {
                            this.CarrierCode = CarrierCode;
                        }

                        public String getCarrierCodeChinese() {
                            return CarrierCodeChinese;
                        }

                        public void setCarrierCodeChinese(String CarrierCodeChinese) {
                            this.CarrierCodeChinese = CarrierCodeChinese;
                        }

                        public String getDeparture() {
                            return Departure;
                        }

                        public void setDeparture(String Departure) {
                            this.Departure = Departure;
                        }

                        public String getDepartureCity() {
                            return DepartureCity;
                        }

                        public void setDepartureCity(String DepartureCity) {
                            this.DepartureCity = DepartureCity;
                        }

                        public String getDepartureAirport() {
                            return DepartureAirport;
                        }

                        public void setDepartureAirport(String DepartureAirport) {
                            this.DepartureAirport = DepartureAirport;
                        }

                        /**
                         * Returns the stored date-time text without parsing.
                         */
                        public String getDepartureDateTime() {
                            return DepartureDateTime;
                        }

                        public void setDepartureDateTime(String DepartureDateTime) {
                            this.DepartureDateTime = DepartureDateTime;
                        }

                        public String getDepartureTime() {
                            return DepartureTime;
                        }

                        public void setDepartureTime(String DepartureTime) {
                            this.DepartureTime = DepartureTime;
                        }

                        public String getDepartureMonth() {
                            return DepartureMonth;
                        }

                        public void setDepartureMonth(String DepartureMonth) {
                            this.DepartureMonth = DepartureMonth;
                        }

                        public String getDepartureDate() {
                            return DepartureDate;
                        }

                        public void setDepartureDate(String DepartureDate) {
                            this.DepartureDate = DepartureDate;
                        }

                        public String getEquipmentCode() {
                            return EquipmentCode;
                        }

                        public void setEquipmentCode(String EquipmentCode) {
                            this.EquipmentCode = EquipmentCode;
                        }

                        public Object getEquipmentName() {
                            return EquipmentName;
                        }

                        /**
                         * Stores any reference, including one shared with other records.
                         */
                        public void setEquipmentName(Object EquipmentName) {
                            this.EquipmentName = EquipmentName;
                        }

                        public String getFareBase() {
                            return FareBase;
                        }

                        public void setFareBase(String FareBase) {
                            this.FareBase = FareBase;
                        }

                        public String getFreeBaggageAllowance() {
                            return FreeBaggageAllowance;
                        }

                        public void setFreeBaggageAllowance(String FreeBaggageAllowance) {
                            this.FreeBaggageAllowance = FreeBaggageAllowance;
                        }

                        public String getFlightNumber() {
                            return FlightNumber;
                        }

                        public void setFlightNumber(String FlightNumber) {
                            this.FlightNumber = FlightNumber;
                        }

                        public int getNumberOfStops() {
                            return NumberOfStops;
                        }

                        public void setNumberOfStops(int NumberOfStops) {
                            this.NumberOfStops = NumberOfStops;
                        }
                    }

                    /**
                     * Arrival display type of the outbound option; it cannot be used where the
                     * departure display type is expected.
                     */
                    public static class SegmentsArrivalDisplayBean {

                        private String Arrival;
                        private String ArrivalCity;
                        private String ArrivalAirport;
                        private String ArrivalDateTime;
                        private String ArrivalTime;
                        private String BookingClass;
                        private String CabinClass;
                        private String CabinClassName;
                        private String CarrierCode;
                        private String CarrierCodeChinese;
                        private String Departure;
                        private String DepartureCity;
                        private String DepartureAirport;
                        private String DepartureDateTime;
                        private String DepartureTime;
                        private String DepartureMonth;
                        private String DepartureDate;
                        private String EquipmentCode;
                        /**
                         * Object-typed; readers need an instanceof check before casting.
                         */
                        private Object EquipmentName;
                        private String FareBase;
                        private String FreeBaggageAllowance;
                        private String FlightNumber;
                        /**
                         * Stop count for this display, independent of the option's SegmentsAmount.
                         */
                        private int NumberOfStops;

                        public String getArrival() {
                            return Arrival;
                        }

                        public void setArrival(String Arrival) {
                            this.Arrival = Arrival;
                        }

                        public String getArrivalCity() {
                            return ArrivalCity;
                        }

                        public void setArrivalCity(String ArrivalCity) {
                            this.ArrivalCity = ArrivalCity;
                        }

                        public String getArrivalAirport() {
                            return ArrivalAirport;
                        }

                        public void setArrivalAirport(String ArrivalAirport) {
                            this.ArrivalAirport = ArrivalAirport;
                        }

                        public String getArrivalDateTime() {
                            return ArrivalDateTime;
                        }

                        public void setArrivalDateTime(String ArrivalDateTime) {
                            this.ArrivalDateTime = ArrivalDateTime;
                        }

                        public String getArrivalTime() {
                            return ArrivalTime;
                        }

                        public void setArrivalTime(String ArrivalTime) {
                            this.ArrivalTime = ArrivalTime;
                        }

                        public String getBookingClass() {
                            return BookingClass;
                        }

                        public void setBookingClass(String BookingClass) {
                            this.BookingClass = BookingClass;
                        }

                        public String getCabinClass() {
                            return CabinClass;
                        }

                        public void setCabinClass(String CabinClass) {
                            this.CabinClass = CabinClass;
                        }

                        public String getCabinClassName() {
                            return CabinClassName;
                        }

                        public void setCabinClassName(String CabinClassName) {
                            this.CabinClassName = CabinClassName;
                        }

                        public String getCarrierCode() {
                            return CarrierCode;
                        }

                        public void setCarrierCode(String CarrierCode) {
                            this.CarrierCode = CarrierCode;
                        }

                        public String getCarrierCodeChinese() {
                            return CarrierCodeChinese;
                        }

                        public void setCarrierCodeChinese(String CarrierCodeChinese) {
                            this.CarrierCodeChinese = CarrierCodeChinese;
                        }

                        public String getDeparture() {
                            return Departure;
                        }

                        public void setDeparture(String Departure) {
                            this.Departure = Departure;
                        }

                        public String getDepartureCity() {
                            return DepartureCity;
                        }

                        public void setDepartureCity(String DepartureCity) {
                            this.DepartureCity = DepartureCity;
                        }

                        public String getDepartureAirport() {
                            return DepartureAirport;
                        }

                        public void setDepartureAirport(String DepartureAirport) {
                            this.DepartureAirport = DepartureAirport;
                        }

                        public String getDepartureDateTime() {
                            return DepartureDateTime;
                        }

                        /**
                         * Stores the departure date-time text as given. DepartureMonth and
                         * DepartureDate are not recomputed from it.
                         */
                        public void setDepartureDateTime(String DepartureDateTime) {
                            this.DepartureDateTime = DepartureDateTime;
                        }

                        public String getDepartureTime() {
                            return DepartureTime;
                        }

                        public void setDepartureTime(String DepartureTime) {
                            this.DepartureTime = DepartureTime;
                        }

                        public String getDepartureMonth() {
                            return DepartureMonth;
                        }

                        public void setDepartureMonth(String DepartureMonth) {
                            this.DepartureMonth = DepartureMonth;
                        }

                        public String getDepartureDate() {
                            return DepartureDate;
                        }

                        public void setDepartureDate(String DepartureDate) {
                            this.DepartureDate = DepartureDate;
                        }

                        public String getEquipmentCode() {
                            return EquipmentCode;
                        }

                        public void setEquipmentCode(String EquipmentCode) {
                            this.EquipmentCode = EquipmentCode;
                        }

                        public Object getEquipmentName() {
                            return EquipmentName;
                        }

                        public void setEquipmentName(Object EquipmentName) {
                            this.EquipmentName = EquipmentName;
                        }

                        public String getFareBase() {
                            return FareBase;
                        }

                        public void setFareBase(String FareBase) {
                            this.FareBase = FareBase;
                        }

                        public String getFreeBaggageAllowance() {
                            return FreeBaggageAllowance;
                        }

                        public void setFreeBaggageAllowance(String FreeBaggageAllowance) {
                            this.FreeBaggageAllowance = FreeBaggageAllowance;
                        }

                        public String getFlightNumber() {
                            return FlightNumber;
                        }

                        public void setFlightNumber(String FlightNumber) {
                            this.FlightNumber = FlightNumber;
                        }

                        public int getNumberOfStops() {
                            return NumberOfStops;
                        }

                        /**
                         * Accepts any int, negatives included.
                         */
                        public void setNumberOfStops(int NumberOfStops) {
                            this.NumberOfStops = NumberOfStops;
                        }
                    }

                    /**
                     * Segment type for the outbound option's Segments list, the last of the
                     * segment-shaped classes here. Like the others it has only the implicit
                     * constructor and no equals, hashCode or toString of its own.
                     */
                    public static class SegmentsBean {

                        private String Arrival;
                        private String ArrivalCity;
                        private String ArrivalAirport;
                        private String ArrivalDateTime;
                        private String ArrivalTime;
                        private String BookingClass;
                        private String CabinClass;
                        private String CabinClassName;
                        private String CarrierCode;
                        private String CarrierCodeChinese;
                        private String Departure;
                        private String DepartureCity;
                        private String DepartureAirport;
                        private String DepartureDateTime;
                        private String DepartureTime;
                        private String DepartureMonth;
                        private String DepartureDate;
                        private String EquipmentCode;
                        /**
                         * Object reference field; String.valueOf on it yields "null" when unset.
                         */
                        private Object EquipmentName;
                        private String FareBase;
                        private String FreeBaggageAllowance;
                        private String FlightNumber;
                        /**
                         * Defaults to 0, so an unfilled segment reads as having no stops.
                         */
                        private int NumberOfStops;

                        public String getArrival() {
                            return Arrival;
                        }

                        public void setArrival(String Arrival) {
                            this.Arrival = Arrival;
                        }

                        public String getArrivalCity() {
                            return ArrivalCity;
                        }

                        public void setArrivalCity(String ArrivalCity) {
                            this.ArrivalCity = ArrivalCity;
                        }

                        public String getArrivalAirport() {
                            return ArrivalAirport;
                        }

                        public void setArrivalAirport(String ArrivalAirport) {
                            this.ArrivalAirport = ArrivalAirport;
                        }

                        public String getArrivalDateTime() {
                            return ArrivalDateTime;
                        }

                        public void setArrivalDateTime(String ArrivalDateTime) {
                            this.ArrivalDateTime = ArrivalDateTime;
                        }

                        public String getArrivalTime() {
                            return ArrivalTime;
                        }

                        public void setArrivalTime(String ArrivalTime) {
                            this.ArrivalTime = ArrivalTime;
                        }

                        public String getBookingClass() {
                            return BookingClass;
                        }

                        public void setBookingClass(String BookingClass) {
                            this.BookingClass = BookingClass;
                        }

                        public String getCabinClass() {
                            return CabinClass;
                        }

                        public void setCabinClass(String CabinClass) {
                            this.CabinClass = CabinClass;
                        }

                        public String getCabinClassName() {
                            return CabinClassName;
                        }

                        public void setCabinClassName(String CabinClassName) {
                            this.CabinClassName = CabinClassName;
                        }

                        public String getCarrierCode() {
                            return CarrierCode;
                        }

                        public void setCarrierCode(String CarrierCode) {
                            this.CarrierCode = CarrierCode;
                        }

                        public String getCarrierCodeChinese() {
                            return CarrierCodeChinese;
                        }

                        public void setCarrierCodeChinese(String CarrierCodeChinese) {
                            this.CarrierCodeChinese = CarrierCodeChinese;
                        }

                        public String getDeparture() {
                            return Departure;
                        }

                        public void setDeparture(String Departure) {
                            this.Departure = Departure;
                        }

                        public String getDepartureCity() {
                            return DepartureCity;
                        }

                        public void setDepartureCity(String DepartureCity) {
                            this.DepartureCity = DepartureCity;
                        }

                        public String getDepartureAirport() {
                            return DepartureAirport;
                        }

                        public void setDepartureAirport(String DepartureAirport) {
                            this.DepartureAirport = DepartureAirport;
                        }

                        public String getDepartureDateTime() {
                            return DepartureDateTime;
                        }

                        /**
                         * Overwrites the departure date-time text only. The separate DepartureTime
                         * field keeps its own value.
                         */
                        public void setDepartureDateTime(String DepartureDateTime) {
                            this.DepartureDateTime = DepartureDateTime;
                        }

                        public String getDepartureTime() {
                            return DepartureTime;
                        }

                        public void setDepartureTime(String DepartureTime) {
                            this.DepartureTime = DepartureTime;
                        }

                        public String getDepartureMonth() {
                            return DepartureMonth;
                        }

                        public void setDepartureMonth(String DepartureMonth) {
                            this.DepartureMonth = DepartureMonth;
                        }

                        public String getDepartureDate() {
                            return DepartureDate;
                        }

                        public void setDepartureDate(String DepartureDate) {
                            this.DepartureDate = DepartureDate;
                        }

                        public String getEquipmentCode() {
                            return EquipmentCode;
                        }

                        public void setEquipmentCode(String EquipmentCode) {
                            this.EquipmentCode = EquipmentCode;
                        }

                        public Object getEquipmentName() {
                            return EquipmentName;
                        }

                        /**
                         * Stores the reference directly; the object is shared, not copied.
                         */
                        public void setEquipmentName(Object EquipmentName) {
                            this.EquipmentName = EquipmentName;
                        }

                        public String getFareBase() {
                            return FareBase;
                        }

                        public void setFareBase(String FareBase) {
                            this.FareBase = FareBase;
                        }

                        public String getFreeBaggageAllowance() {
                            return FreeBaggageAllowance;
                        }

                        public void setFreeBaggageAllowance(String FreeBaggageAllowance) {
                            this.FreeBaggageAllowance = FreeBaggageAllowance;
                        }

                        /**
                         * Returns the flight number text exactly as stored, leading zeros
                         * included.
                         */
                        public String getFlightNumber() {
                            return FlightNumber;
                        }

                        public void setFlightNumber(String FlightNumber) {
                            this.FlightNumber = FlightNumber;
                        }

                        public int getNumberOfStops() {
                            return NumberOfStops;
                        }

                        /**
                         * Stores the stop count unchanged. Nothing in the tree totals these counts
                         * or checks them against the list sizes.
                         */
                        public void setNumberOfStops(int NumberOfStops) {
                            this.NumberOfStops = NumberOfStops;
                        }
                    }
                }
            }
        }
    }
}
