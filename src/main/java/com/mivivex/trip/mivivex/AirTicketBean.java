/*
 * Holds the result of an air fare search as a tree of plain mutable objects. The root carries a
 * status code and a fare count, and below it sits a list of fares; each fare has one flight with
 * its outbound and inbound legs, segment details, prices per passenger type and a leg cabin class.
 * Values are read by walking getter chains such as
 * getFares().getList().get(i).getFlight().getLegs(), and written by setters that store whatever
 * reference or number they are given. No method computes, validates or copies anything, and every
 * reference starts as null, every int as 0 and every double as 0.0 until a setter runs. Classes
 * that share a simple name under different parents are separate Java types even when their fields
 * match.
 */
package com.mivivex.trip.mivivex;

import java.util.List;

/**
 * Root of the tree. No constructor is declared, so Java supplies a public no-argument one. An
 * instance made that way has status 0, NumberOfFares 0 and Fares null until the setters run, so
 * the object can be created empty and filled afterwards field by field.
 */
public class AirTicketBean {

    /**
     * Kept as a bare int. Nothing in this class gives any value a meaning or checks a range.
     * Because 0 is both the default and a value a setter can store, a caller cannot tell from the
     * getter alone whether the status was ever set.
     */
    private int status;
    /**
     * Field names here begin with a capital letter, while the accessors follow JavaBeans naming.
     * The field is Fares, but the property inferred from getFares and setFares is fares. Anything
     * that binds data by field name and anything that binds through accessors will therefore look
     * for keys that differ in the case of the first letter.
     */
    private FaresBean Fares;
    /**
     * Stored on its own and never derived from Fares.list; no method updates it when the list
     * changes. A bean with NumberOfFares set to 5 and a list of 3 entries returns 5 from
     * getNumberOfFares and 3 from getFares().getList().size(). To iterate safely, bound loops by
     * the list size, not by this number.
     */
    private int NumberOfFares;

    /**
     * Returns the stored int unchanged; before any setStatus call the result is 0.
     */
    public int getStatus() {
        return status;
    }

    /**
     * Accepts any int, negatives included, and overwrites the previous value with no check.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the exact FaresBean reference last stored, not a copy, so edits made through the
     * returned object are seen by every later caller. Returns null if setFares was never called or
     * was last given null; check it before calling getList.
     */
    public FaresBean getFares() {
        return Fares;
    }

    /**
     * Stores the caller's reference as is, so the caller and this bean share one FaresBean.
     * Replacing it leaves NumberOfFares untouched, so the count can describe the previous fares
     * until it is also reset.
     */
    public void setFares(FaresBean Fares) {
        this.Fares = Fares;
    }

    /**
     * Plain read of the separately stored count; see the field note for how it can differ from the
     * list length.
     */
    public int getNumberOfFares() {
        return NumberOfFares;
    }

    /**
     * Changes only the count and never touches Fares. Code that adds or removes fares has to
     * update both this value and the list itself to keep them in step.
     */
    public void setNumberOfFares(int NumberOfFares) {
        this.NumberOfFares = NumberOfFares;
    }

    /**
     * Wrapper one level below the root that holds the fare list. As a static nested class it can
     * be built with new AirTicketBean.FaresBean() without any AirTicketBean, and it keeps no link
     * back to the object that contains it.
     */
    public static class FaresBean {
        /**
         * Null until setList runs. A null list and an empty list are different states: only the
         * empty one can be iterated without a NullPointerException. Entries keep whatever order
         * the supplied list had, because nothing here sorts or filters them.
         */
        private List<ListBean> list;

        /**
         * Hands back the stored list itself. Calling add, remove or clear on the result changes
         * the fares this bean holds, and so changes what every other holder of this FaresBean
         * sees.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's list reference without copying. Later changes the caller makes to
         * that list object show up here too, and passing null puts the bean back into its unset
         * state.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One fare entry: the plating carrier in two string forms and a single FlightBean. If the
         * same FlightBean reference is set on two entries, an edit through one entry is visible
         * through the other, because only the reference is stored.
         */
        public static class ListBean {

            /**
             * Carrier code kept as plain text, with no format or length check; it stays null until
             * set.
             */
            private String PlatingCarrier;
            /**
             * Separate from PlatingCarrier. Setting one never fills or checks the other, so the
             * two can disagree or one can stay null while the other has a value.
             */
            private String PlatingCarrierChinese;
            private FlightBean Flight;

            /**
             * Returns null until set, so display code needs its own fallback text.
             */
            public String getPlatingCarrier() {
                return PlatingCarrier;
            }

            /**
             * Overwrites the code only; PlatingCarrierChinese keeps its old value.
             */
            public void setPlatingCarrier(String PlatingCarrier) {
                this.PlatingCarrier = PlatingCarrier;
            }

            /**
             * Returns the localized name exactly as stored; no lookup from the carrier code is
             * made here.
             */
            public String getPlatingCarrierChinese() {
                return PlatingCarrierChinese;
            }

            public void setPlatingCarrierChinese(String PlatingCarrierChinese) {
                this.PlatingCarrierChinese = PlatingCarrierChinese;
            }

            /**
             * Every deeper value for this fare (legs, segments, prices, cabin class, token) is
             * reached through this reference. A null here cuts off the whole branch, so chains
             * such as getFlight().getLegs() throw NullPointerException unless each link is
             * checked.
             */
            public FlightBean getFlight() {
                return Flight;
            }

            /**
             * Stores the reference only, so a FlightBean shared between entries is edited in one
             * place for all of them.
             */
            public void setFlight(FlightBean Flight) {
                this.Flight = Flight;
            }

            /**
             * Per-fare flight detail made of three independent sub-objects and a token string. A
             * FlightBean may have legs without passengers, or passengers without LegFareInfo, and
             * no method reports which parts are filled, so each getter result must be null-checked
             * on its own.
             */
            public static class FlightBean {

                /**
                 * Lower-case field name, unlike most fields in this file. Here the field name and
                 * the property name from getLegs and setLegs match exactly, while for Passengers
                 * and LegFareInfo they differ only in the case of the first letter.
                 */
                private LegsBean legs;
                /**
                 * Null until set; holds up to three passenger-type price records.
                 */
                private PassengersBean Passengers;
                /**
                 * Null until set; holds the leg cabin class, which is stored apart from the
                 * CabinClass of every segment.
                 */
                private LegFareInfoBean LegFareInfo;
                /**
                 * Stored and returned as is; this class never reads or parses it. The fare-level
                 * token here, the connectiontoken inside each connection display object and the
                 * connectiontoken on the inbound leg are separate fields, so setting one leaves
                 * the others unchanged.
                 */
                private String token;

                /**
                 * Returns the shared LegsBean, or null when no legs were set.
                 */
                public LegsBean getLegs() {
                    return legs;
                }

                public void setLegs(LegsBean legs) {
                    this.legs = legs;
                }

                /**
                 * Returns the passenger price group by reference; edits through it change this
                 * flight's prices.
                 */
                public PassengersBean getPassengers() {
                    return Passengers;
                }

                public void setPassengers(PassengersBean Passengers) {
                    this.Passengers = Passengers;
                }

                /**
                 * Returns null until setLegFareInfo runs; callers reading the leg cabin class must
                 * check this first.
                 */
                public LegFareInfoBean getLegFareInfo() {
                    return LegFareInfo;
                }

                public void setLegFareInfo(LegFareInfoBean LegFareInfo) {
                    this.LegFareInfo = LegFareInfo;
                }

                /**
                 * Returns the token text unchanged, or null if never set.
                 */
                public String getToken() {
                    return token;
                }

                /**
                 * Overwrites the token only. Connection tokens deeper in the tree are not
                 * affected.
                 */
                public void setToken(String token) {
                    this.token = token;
                }

                /**
                 * Groups the two directions of travel. The two sides use different nested types
                 * with different shapes: OutboundBean has one ConnectionsDisplay, while
                 * InboundBean has one ConnectionsDisplay, a Connections list and its own
                 * connectiontoken. Code that walks both sides therefore cannot share one routine
                 * typed on a single class.
                 */
                public static class LegsBean {

                    /**
                     * Null until set; its presence is independent of Inbound.
                     */
                    private OutboundBean Outbound;
                    /**
                     * Nothing here ties its presence to Outbound. A non-null Inbound says nothing
                     * about whether Outbound is set, so each side needs its own null check.
                     */
                    private InboundBean Inbound;

                    /**
                     * Returns the outbound object by reference, or null.
                     */
                    public OutboundBean getOutbound() {
                        return Outbound;
                    }

                    public void setOutbound(OutboundBean Outbound) {
                        this.Outbound = Outbound;
                    }

                    /**
                     * Returns the inbound object by reference, or null.
                     */
                    public InboundBean getInbound() {
                        return Inbound;
                    }

                    public void setInbound(InboundBean Inbound) {
                        this.Inbound = Inbound;
                    }

                    /**
                     * Outbound side of the legs: a carrier code and one connection display object.
                     * It has no list of alternative connections, so all outbound segment data sits
                     * under ConnectionsDisplay and is read from there only.
                     */
                    public static class OutboundBean {

                        /**
                         * Leg-level carrier code, stored apart from the CarrierCode inside each
                         * segment object. Nothing copies one to the other, so they can hold
                         * different values.
                         */
                        private String CarrierCode;
                        /**
                         * The only path from the outbound leg to its segment details; when null,
                         * the outbound leg has no segment data at all.
                         */
                        private ConnectionsDisplayBean ConnectionsDisplay;

                        public String getCarrierCode() {
                            return CarrierCode;
                        }

                        public void setCarrierCode(String CarrierCode) {
                            this.CarrierCode = CarrierCode;
                        }

                        /**
                         * Returns the outbound display object by reference; its nested types are
                         * specific to the outbound side.
                         */
                        public ConnectionsDisplayBean getConnectionsDisplay() {
                            return ConnectionsDisplay;
                        }

                        /**
                         * Accepts only the outbound ConnectionsDisplayBean type. The inbound class
                         * of the same simple name is a different type and does not compile here.
                         */
                        public void setConnectionsDisplay(ConnectionsDisplayBean ConnectionsDisplay) {
                            this.ConnectionsDisplay = ConnectionsDisplay;
                        }

                        /**
                         * Connection summary for the outbound leg. It holds the travel time in
                         * three string forms, a first and a last segment display object, a
                         * declared segment count and the full segment list. None of these values
                         * is derived from another: the display objects are separate instances from
                         * the list entries, and SegmentsAmount is not computed from Segments.
                         */
                        public static class ConnectionsDisplayBean {

                            /**
                             * Stored verbatim; no method splits, decodes or checks this string.
                             */
                            private String AvailString;
                            /**
                             * LegTravelTime, LegTravelHours and LegTravelMinutes are three
                             * independent strings. Nothing computes hours and minutes from the
                             * total or checks them against it. Arithmetic on them needs parsing
                             * such as Integer.parseInt, which throws NumberFormatException on null
                             * or non-numeric text.
                             */
                            private String LegTravelTime;
                            private String LegTravelHours;
                            private String LegTravelMinutes;
                            /**
                             * Display object for the departure end, separate from Segments.get(0).
                             * Editing one does not change the other, even when both carry the same
                             * values.
                             */
                            private SegmentsDepartureDisplayBean SegmentsDepartureDisplay;
                            /**
                             * Display object for the arrival end. Like the departure one, it is
                             * not linked to the last entry of Segments.
                             */
                            private SegmentsArrivalDisplayBean SegmentsArrivalDisplay;
                            /**
                             * Declared count kept as an int. If it is set to 2 while Segments
                             * holds 1 element, getSegmentsAmount returns 2, and a loop bounded by
                             * it would call get(1) and throw IndexOutOfBoundsException. Bound
                             * loops by getSegments().size() instead.
                             */
                            private int SegmentsAmount;
                            /**
                             * Lower-case field among capitalized ones; its accessors come first in
                             * the class, though their order has no effect on behaviour.
                             */
                            private String connectiontoken;
                            /**
                             * Segment list in the order supplied, null until set. Its element type
                             * is the SegmentsBean nested in this class, not any other class of
                             * that name in the file.
                             */
                            private List<SegmentsBean> Segments;

                            /**
                             * Returns the connection token of the outbound display unchanged, or
                             * null.
                             */
                            public String getConnectiontoken() {
                                return connectiontoken;
                            }

                            /**
                             * Overwrites this connection's token only; the fare-level token on
                             * FlightBean is untouched.
                             */
                            public void setConnectiontoken(String connectiontoken) {
                                this.connectiontoken = connectiontoken;
                            }

                            /**
                             * Returns the raw string with no interpretation.
                             */
                            public String getAvailString() {
                                return AvailString;
                            }

                            public void setAvailString(String AvailString) {
                                this.AvailString = AvailString;
                            }

                            /**
                             * Returns the total travel time text exactly as stored; it is not
                             * recomputed from the hour and minute fields.
                             */
                            public String getLegTravelTime() {
                                return LegTravelTime;
                            }

                            /**
                             * Changing the total does not update LegTravelHours or
                             * LegTravelMinutes, so callers must set all three together to keep
                             * them consistent.
                             */
                            public void setLegTravelTime(String LegTravelTime) {
                                this.LegTravelTime = LegTravelTime;
                            }

                            /**
                             * Text, not a number; parse it before doing any arithmetic.
                             */
                            public String getLegTravelHours() {
                                return LegTravelHours;
                            }

                            /**
                             * Overwrites the hours text only; the total and minutes stay as they
                             * were.
                             */
                            public void setLegTravelHours(String LegTravelHours) {
                                this.LegTravelHours = LegTravelHours;
                            }

                            /**
                             * Text, not a number; null when never set.
                             */
                            public String getLegTravelMinutes() {
                                return LegTravelMinutes;
                            }

                            /**
                             * Overwrites the minutes text only; no carry into hours happens when
                             * the value is 60 or more.
                             */
                            public void setLegTravelMinutes(String LegTravelMinutes) {
                                this.LegTravelMinutes = LegTravelMinutes;
                            }

                            /**
                             * Returns the departure display object by reference, or null.
                             */
                            public SegmentsDepartureDisplayBean getSegmentsDepartureDisplay() {
                                return SegmentsDepartureDisplay;
                            }

                            /**
                             * Replaces the departure display object. The Segments list is left as
                             * it was, so the two can now describe different segments.
                             */
                            public void setSegmentsDepartureDisplay(SegmentsDepartureDisplayBean SegmentsDepartureDisplay) {
                                this.SegmentsDepartureDisplay = SegmentsDepartureDisplay;
                            }

                            /**
                             * Returns the arrival display object by reference, or null.
                             */
                            public SegmentsArrivalDisplayBean getSegmentsArrivalDisplay() {
                                return SegmentsArrivalDisplay;
                            }

                            /**
                             * Replaces the arrival display object without touching Segments or
                             * SegmentsAmount.
                             */
                            public void setSegmentsArrivalDisplay(SegmentsArrivalDisplayBean SegmentsArrivalDisplay) {
                                this.SegmentsArrivalDisplay = SegmentsArrivalDisplay;
                            }

                            /**
                             * Returns the declared count, 0 if never set. A stored 0 and an unset
                             * field read the same.
                             */
                            public int getSegmentsAmount() {
                                return SegmentsAmount;
                            }

                            /**
                             * Stores any int, negatives included, without comparing it to the list
                             * size.
                             */
                            public void setSegmentsAmount(int SegmentsAmount) {
                                this.SegmentsAmount = SegmentsAmount;
                            }

                            /**
                             * Returns the live list; edits through it change this object's
                             * segments.
                             */
                            public List<SegmentsBean> getSegments() {
                                return Segments;
                            }

                            /**
                             * Keeps the caller's list without copying and does not update
                             * SegmentsAmount.
                             */
                            public void setSegments(List<SegmentsBean> Segments) {
                                this.Segments = Segments;
                            }

                            /**
                             * Display copy of a segment with 23 fields: 21 strings, one Object and
                             * one int. Dates and times are all strings, and the departure side is
                             * split into four forms (DateTime, Time, Month, Date) while the
                             * arrival side has only DateTime and Time. Every form is stored
                             * independently, so whoever fills them must keep them consistent.
                             */
                            public static class SegmentsDepartureDisplayBean {

                                /**
                                 * Arrival, ArrivalCity and ArrivalAirport are unrelated strings;
                                 * setting one never fills the others.
                                 */
                                private String Arrival;
                                private String ArrivalCity;
                                private String ArrivalAirport;
                                /**
                                 * Combined and time-only arrival strings are stored apart.
                                 * Changing one leaves the other with its old value.
                                 */
                                private String ArrivalDateTime;
                                private String ArrivalTime;
                                /**
                                 * BookingClass, CabinClass and CabinClassName are separate values;
                                 * no lookup maps one to another.
                                 */
                                private String BookingClass;
                                private String CabinClass;
                                private String CabinClassName;
                                /**
                                 * Segment carrier code, separate from the leg-level CarrierCode on
                                 * OutboundBean.
                                 */
                                private String CarrierCode;
                                /**
                                 * Paired with CarrierCode but never derived from it; either may be
                                 * null alone.
                                 */
                                private String CarrierCodeChinese;
                                /**
                                 * Departure, DepartureCity and DepartureAirport are independent,
                                 * like their arrival counterparts.
                                 */
                                private String Departure;
                                private String DepartureCity;
                                private String DepartureAirport;
                                /**
                                 * DepartureDateTime, DepartureTime, DepartureMonth and
                                 * DepartureDate are four independent strings. Updating the
                                 * date-time does not refresh the month or date parts.
                                 */
                                private String DepartureDateTime;
                                private String DepartureTime;
                                private String DepartureMonth;
                                private String DepartureDate;
                                private String EquipmentCode;
                                /**
                                 * Typed as Object rather than String, so it can hold any value,
                                 * including null. Callers must test with instanceof before
                                 * casting, because casting a value of another type to String
                                 * throws ClassCastException.
                                 */
                                private Object EquipmentName;
                                /**
                                 * Kept as text and never checked against BookingClass.
                                 */
                                private String FareBase;
                                /**
                                 * Allowance kept as text; no unit or number is extracted from it.
                                 */
                                private String FreeBaggageAllowance;
                                /**
                                 * Text, so leading zeros or letters survive exactly as given.
                                 */
                                private String FlightNumber;
                                /**
                                 * An int, so an unset value reads as 0 and cannot be told apart
                                 * from a stored 0.
                                 */
                                private int NumberOfStops;

                                /**
                                 * Returns null until set.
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

                                /**
                                 * Returns the combined arrival string exactly as stored; parse it
                                 * before comparing times.
                                 */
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
                                 * Returns this segment's own carrier code, which may differ from
                                 * the leg's code.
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

                                /**
                                 * Returns the combined departure string as stored; it is not
                                 * rebuilt from the month and date parts.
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

                                /**
                                 * Returns only what setDepartureMonth stored; it is not derived
                                 * from DepartureDateTime.
                                 */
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
                                 * Returns the raw Object. Whatever type was stored is what comes
                                 * back, so cast only after an instanceof check.
                                 */
                                public Object getEquipmentName() {
                                    return EquipmentName;
                                }

                                /**
                                 * Accepts any Object, so a String, a number or a collection can
                                 * all be stored here without a compile error.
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
                                 * Returns 0 when never set.
                                 */
                                public int getNumberOfStops() {
                                    return NumberOfStops;
                                }

                                /**
                                 * Stores any int, negatives included, with no range check.
                                 */
                                public void setNumberOfStops(int NumberOfStops) {
                                    this.NumberOfStops = NumberOfStops;
                                }
                            }

                            /**
                             * Same 23 fields as the departure display class, but a distinct type.
                             * An instance of SegmentsDepartureDisplayBean cannot be passed to
                             * setSegmentsArrivalDisplay, so copying between the two has to go
                             * field by field.
                             */
                            public static class SegmentsArrivalDisplayBean {

                                /**
                                 * Arrival-side fields, each stored independently like those in the
                                 * departure display class.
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
                                /**
                                 * Departure-side fields are present here as well; nothing forces
                                 * them to match the departure display object.
                                 */
                                private String Departure;
                                private String DepartureCity;
                                private String DepartureAirport;
                                private String DepartureDateTime;
                                private String DepartureTime;
                                private String DepartureMonth;
                                private String DepartureDate;
                                private String EquipmentCode;
                                /**
                                 * Object-typed, as in the other segment classes, so casts need an
                                 * instanceof test first.
                                 */
                                private Object EquipmentName;
                                private String FareBase;
                                private String FreeBaggageAllowance;
                                private String FlightNumber;
                                /**
                                 * Defaults to 0; a stored 0 and an unset value look the same.
                                 */
                                private int NumberOfStops;

                                /**
                                 * Returns null until set.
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
                                 * Returns whatever object was stored; no conversion to text is
                                 * made.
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
                                 * Returns 0 when never set.
                                 */
                                public int getNumberOfStops() {
                                    return NumberOfStops;
                                }

                                public void setNumberOfStops(int NumberOfStops) {
                                    this.NumberOfStops = NumberOfStops;
                                }
                            }

                            /**
                             * Full segment record with the same field set as the two display
                             * classes. Instances live in the Segments list and are not linked to
                             * the display objects, so changing a list entry leaves the first and
                             * last display copies as they were.
                             */
                            public static class SegmentsBean {

                                /**
                                 * Arrival fields of this segment; null until set.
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
                                 * Object-typed like the display classes; check its runtime type
                                 * before casting.
                                 */
                                private Object EquipmentName;
                                private String FareBase;
                                private String FreeBaggageAllowance;
                                private String FlightNumber;
                                /**
                                 * int defaulting to 0.
                                 */
                                private int NumberOfStops;

                                /**
                                 * Returns null until set.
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
                                 * Returns the stored Object, possibly null.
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
                                 * Returns 0 when never set.
                                 */
                                public int getNumberOfStops() {
                                    return NumberOfStops;
                                }

                                public void setNumberOfStops(int NumberOfStops) {
                                    this.NumberOfStops = NumberOfStops;
                                }
                            }
                        }
                    }

                    /**
                     * Inbound side of the legs. Besides the single ConnectionsDisplay, it has a
                     * Connections list and its own connectiontoken, so inbound data can be read
                     * from two places. Nothing keeps the display object and the list entries in
                     * sync.
                     */
                    public static class InboundBean {

                        /**
                         * Leg-level carrier code for the inbound side, stored apart from every
                         * segment's CarrierCode.
                         */
                        private String CarrierCode;
                        /**
                         * Inbound display object; its type is the ConnectionsDisplayBean nested in
                         * this class, not the outbound one.
                         */
                        private ConnectionsDisplayBean ConnectionsDisplay;
                        /**
                         * List of ConnectionsBean, null until set. Unlike the display class,
                         * ConnectionsBean has no connectiontoken field, so per-connection tokens
                         * exist only on display objects.
                         */
                        private List<ConnectionsBean> Connections;
                        /**
                         * Token at the inbound-leg level, separate from the connectiontoken inside
                         * the inbound ConnectionsDisplayBean; the two can hold different values.
                         */
                        private String connectiontoken;

                        /**
                         * Returns the leg-level inbound token unchanged, or null.
                         */
                        public String getConnectiontoken() {
                            return connectiontoken;
                        }

                        /**
                         * Overwrites this token only; the display object's connectiontoken stays
                         * as it was.
                         */
                        public void setConnectiontoken(String connectiontoken) {
                            this.connectiontoken = connectiontoken;
                        }

                        public String getCarrierCode() {
                            return CarrierCode;
                        }

                        public void setCarrierCode(String CarrierCode) {
                            this.CarrierCode = CarrierCode;
                        }

                        /**
                         * Returns the inbound display object by reference, or null.
                         */
                        public ConnectionsDisplayBean getConnectionsDisplay() {
                            return ConnectionsDisplay;
                        }

                        public void setConnectionsDisplay(ConnectionsDisplayBean ConnectionsDisplay) {
                            this.ConnectionsDisplay = ConnectionsDisplay;
                        }

                        /**
                         * Returns the live list, so adding or removing connections through it
                         * changes this leg.
                         */
                        public List<ConnectionsBean> getConnections() {
                            return Connections;
                        }

                        /**
                         * Keeps the caller's list without copying it. The ConnectionsDisplay field
                         * is not updated to match.
                         */
                        public void setConnections(List<ConnectionsBean> Connections) {
                            this.Connections = Connections;
                        }

                        /**
                         * One connection option for the inbound leg. It has the same travel-time,
                         * display, count and segment fields as the display class, but no
                         * connectiontoken. Its nested classes form yet another set of distinct
                         * types, separate from the outbound ones and from those under the inbound
                         * display class.
                         */
                        public static class ConnectionsBean {

                            /**
                             * Stored verbatim and never interpreted.
                             */
                            private String AvailString;
                            /**
                             * Total, hours and minutes are three independent strings, as in the
                             * display classes; none is computed from another.
                             */
                            private String LegTravelTime;
                            private String LegTravelHours;
                            private String LegTravelMinutes;
                            /**
                             * Departure display for this connection, separate from its Segments
                             * list entries.
                             */
                            private SegmentsDepartureDisplayBean SegmentsDepartureDisplay;
                            /**
                             * Arrival display for this connection, also not linked to the list.
                             */
                            private SegmentsArrivalDisplayBean SegmentsArrivalDisplay;
                            /**
                             * Declared count, not computed from Segments. Bound loops by the list
                             * size to avoid IndexOutOfBoundsException when the two differ.
                             */
                            private int SegmentsAmount;
                            /**
                             * Segment list for this connection, null until set; its elements are
                             * this class's own SegmentsBean type.
                             */
                            private List<SegmentsBean> Segments;

                            /**
                             * Returns the raw string.
                             */
                            public String getAvailString() {
                                return AvailString;
                            }

                            public void setAvailString(String AvailString) {
                                this.AvailString = AvailString;
                            }

                            /**
                             * Returns the total time text as stored.
                             */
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

                            /**
                             * Returns the declared count, 0 if never set.
                             */
                            public int getSegmentsAmount() {
                                return SegmentsAmount;
                            }

                            public void setSegmentsAmount(int SegmentsAmount) {
                                this.SegmentsAmount = SegmentsAmount;
                            }

                            /**
                             * Returns the live segment list by reference.
                             */
                            public List<SegmentsBean> getSegments() {
                                return Segments;
                            }

                            /**
                             * Stores the list without copying and leaves SegmentsAmount unchanged.
                             */
                            public void setSegments(List<SegmentsBean> Segments) {
                                this.Segments = Segments;
                            }

                            /**
                             * Departure display type for an inbound connection. It has the same 23
                             * fields as the outbound classes of this name, but it is a different
                             * type and cannot be assigned to or from them.
                             */
                            public static class SegmentsDepartureDisplayBean {

                                /**
                                 * Arrival-side strings, each set on its own.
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
                                 * Object-typed; test with instanceof before any cast.
                                 */
                                private Object EquipmentName;
                                private String FareBase;
                                private String FreeBaggageAllowance;
                                private String FlightNumber;
                                /**
                                 * Defaults to 0, so unset and zero read the same.
                                 */
                                private int NumberOfStops;

                                /**
                                 * Returns null until set.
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
                                 * Returns the stored Object unchanged.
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
                                 * Returns 0 when never set.
                                 */
                                public int getNumberOfStops() {
                                    return NumberOfStops;
                                }

                                public void setNumberOfStops(int NumberOfStops) {
                                    this.NumberOfStops = NumberOfStops;
                                }
                            }

                            /**
                             * Arrival display type for an inbound connection, distinct from its
                             * departure sibling even though the fields match, so values move
                             * between them only field by field.
                             */
                            public static class SegmentsArrivalDisplayBean {

                                /**
                                 * Strings are stored as given, with no trimming or format check.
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
                                 * Object-typed, as in the other segment classes.
                                 */
                                private Object EquipmentName;
                                private String FareBase;
                                private String FreeBaggageAllowance;
                                private String FlightNumber;
                                /**
                                 * int defaulting to 0.
                                 */
                                private int NumberOfStops;

                                /**
                                 * Returns null until set.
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
                                 * Returns the raw Object as stored.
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
                                 * Returns 0 when never set.
                                 */
                                public int getNumberOfStops() {
                                    return NumberOfStops;
                                }

                                public void setNumberOfStops(int NumberOfStops) {
                                    this.NumberOfStops = NumberOfStops;
                                }
                            }

                            /**
                             * Full segment record for an inbound connection, held in that
                             * connection's Segments list and independent of its display objects.
                             */
                            public static class SegmentsBean {

                                /**
                                 * Arrival-side fields, null until set.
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
                                 * Any object can be stored here; casting needs a type check first.
                                 */
                                private Object EquipmentName;
                                private String FareBase;
                                private String FreeBaggageAllowance;
                                private String FlightNumber;
                                /**
                                 * int defaulting to 0.
                                 */
                                private int NumberOfStops;

                                /**
                                 * Returns null until set.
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
                                 * Returns the stored Object, possibly null.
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
                                 * Returns 0 when never set.
                                 */
                                public int getNumberOfStops() {
                                    return NumberOfStops;
                                }

                                public void setNumberOfStops(int NumberOfStops) {
                                    this.NumberOfStops = NumberOfStops;
                                }
                            }
                        }

                        /**
                         * Inbound counterpart of the outbound ConnectionsDisplayBean, with
                         * identical fields but a separate type, so an outbound display object
                         * cannot be set here. It carries a connectiontoken that the
                         * ConnectionsBean entries in the sibling list do not have.
                         */
                        public static class ConnectionsDisplayBean {

                            /**
                             * Stored verbatim, like its outbound counterpart.
                             */
                            private String AvailString;
                            /**
                             * Total, hours and minutes are independent strings; none is derived
                             * from another.
                             */
                            private String LegTravelTime;
                            private String LegTravelHours;
                            private String LegTravelMinutes;
                            /**
                             * Departure display for the inbound leg, not linked to
                             * Segments.get(0).
                             */
                            private SegmentsDepartureDisplayBean SegmentsDepartureDisplay;
                            private SegmentsArrivalDisplayBean SegmentsArrivalDisplay;
                            /**
                             * Declared count that can disagree with Segments.size(); trust the
                             * list size when indexing.
                             */
                            private int SegmentsAmount;
                            /**
                             * Token of the inbound display object, separate from InboundBean's own
                             * connectiontoken.
                             */
                            private String connectiontoken;
                            /**
                             * Element type is the SegmentsBean nested in this class.
                             */
                            private List<SegmentsBean> Segments;

                            /**
                             * Returns this display object's token unchanged.
                             */
                            public String getConnectiontoken() {
                                return connectiontoken;
                            }

                            /**
                             * Overwrites this token only; InboundBean.connectiontoken is
                             * untouched.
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

                            /**
                             * Returns 0 when never set.
                             */
                            public int getSegmentsAmount() {
                                return SegmentsAmount;
                            }

                            public void setSegmentsAmount(int SegmentsAmount) {
                                this.SegmentsAmount = SegmentsAmount;
                            }

                            /**
                             * Returns the live list by reference.
                             */
                            public List<SegmentsBean> getSegments() {
                                return Segments;
                            }

                            /**
                             * Stores the list without copying and does not update SegmentsAmount.
                             */
                            public void setSegments(List<SegmentsBean> Segments) {
                                this.Segments = Segments;
                            }

                            /**
                             * Departure display type under the inbound display object; a distinct
                             * type from the ConnectionsBean and outbound versions of the same
                             * name.
                             */
                            public static class SegmentsDepartureDisplayBean {

                                /**
                                 * Each string field here is stored independently.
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
                                 * Object-typed; test its runtime type before casting.
                                 */
                                private Object EquipmentName;
                                private String FareBase;
                                private String FreeBaggageAllowance;
                                private String FlightNumber;
                                /**
                                 * int defaulting to 0.
                                 */
                                private int NumberOfStops;

                                /**
                                 * Returns null until set.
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
                                 * Returns the stored Object unchanged.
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
                                 * Returns 0 when never set.
                                 */
                                public int getNumberOfStops() {
                                    return NumberOfStops;
                                }

                                public void setNumberOfStops(int NumberOfStops) {
                                    this.NumberOfStops = NumberOfStops;
                                }
                            }

                            /**
                             * Arrival display type under the inbound display object, with the same
                             * fields as its departure sibling but not assignable to it.
                             */
                            public static class SegmentsArrivalDisplayBean {

                                /**
                                 * Strings are kept exactly as supplied.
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
                                 * Object-typed, like the other segment classes.
                                 */
                                private Object EquipmentName;
                                private String FareBase;
                                private String FreeBaggageAllowance;
                                private String FlightNumber;
                                /**
                                 * int defaulting to 0.
                                 */
                                private int NumberOfStops;

                                /**
                                 * Returns null until set.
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
                                 * Returns the raw Object, possibly null.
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
                                 * Returns 0 when never set.
                                 */
                                public int getNumberOfStops() {
                                    return NumberOfStops;
                                }

                                public void setNumberOfStops(int NumberOfStops) {
                                    this.NumberOfStops = NumberOfStops;
                                }
                            }

                            /**
                             * Segment record in the inbound display object's list. It is a
                             * separate type from every other SegmentsBean in this file, so lists
                             * of it cannot be assigned to a Segments field elsewhere.
                             */
                            public static class SegmentsBean {

                                /**
                                 * Arrival-side fields, null until set.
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
                                 * Any object can be stored; cast only after an instanceof check.
                                 */
                                private Object EquipmentName;
                                private String FareBase;
                                private String FreeBaggageAllowance;
                                private String FlightNumber;
                                /**
                                 * int defaulting to 0.
                                 */
                                private int NumberOfStops;

                                /**
                                 * Returns null until set.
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
                                 * Returns the stored Object unchanged.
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
                                 * Returns 0 when never set; this is the last segment-shaped
                                 * accessor pair in the tree.
                                 */
                                public int getNumberOfStops() {
                                    return NumberOfStops;
                                }

                                public void setNumberOfStops(int NumberOfStops) {
                                    this.NumberOfStops = NumberOfStops;
                                }
                            }
                        }
                    }
                }

                /**
                 * Prices split by passenger type into three separately typed objects. Any slot may
                 * be null, and a missing type is shown only by that null, not by a zero price.
                 */
                public static class PassengersBean {

                    /**
                     * Null until set.
                     */
                    private AdultBean Adult;
                    /**
                     * Null until set, independently of Adult.
                     */
                    private ChildBean Child;
                    /**
                     * Null until set, independently of the other two slots.
                     */
                    private InfantBean Infant;

                    /**
                     * Returns the adult record by reference, or null.
                     */
                    public AdultBean getAdult() {
                        return Adult;
                    }

                    public void setAdult(AdultBean Adult) {
                        this.Adult = Adult;
                    }

                    /**
                     * Returns the child record by reference, or null; check it before reading a
                     * price.
                     */
                    public ChildBean getChild() {
                        return Child;
                    }

                    public void setChild(ChildBean Child) {
                        this.Child = Child;
                    }

                    /**
                     * Returns the infant record by reference, or null.
                     */
                    public InfantBean getInfant() {
                        return Infant;
                    }

                    public void setInfant(InfantBean Infant) {
                        this.Infant = Infant;
                    }

                    /**
                     * Adult price record. The three passenger classes share the same three fields
                     * but are distinct types, so an AdultBean cannot be stored in the Child or
                     * Infant slot.
                     */
                    public static class AdultBean {

                        /**
                         * Currency code stored as text beside the price. Nothing converts or
                         * checks it, so adding prices from records with different codes mixes
                         * currencies.
                         */
                        private String EquivalentCurrencyCode;
                        /**
                         * A double that defaults to 0.0 when never set, so an unset price reads
                         * the same as a stored zero.
                         */
                        private double PassengerEquivalentTotalPrice;
                        /**
                         * Label text that is not checked against the slot holding the object; an
                         * AdultBean can carry any type name.
                         */
                        private String PassengerTypeName;

                        public String getEquivalentCurrencyCode() {
                            return EquivalentCurrencyCode;
                        }

                        public void setEquivalentCurrencyCode(String EquivalentCurrencyCode) {
                            this.EquivalentCurrencyCode = EquivalentCurrencyCode;
                        }

                        /**
                         * Returns the stored amount unchanged, 0.0 if never set.
                         */
                        public double getPassengerEquivalentTotalPrice() {
                            return PassengerEquivalentTotalPrice;
                        }

                        /**
                         * Accepts any double, including negative values and NaN, with no check.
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
                     * Child price record, shaped like the adult one but a separate type.
                     */
                    public static class ChildBean {

                        /**
                         * Currency code kept independently of the adult and infant codes.
                         */
                        private String EquivalentCurrencyCode;
                        /**
                         * Defaults to 0.0; no total across passenger types is kept anywhere in
                         * this tree.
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
                         * Returns 0.0 when never set.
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

                        public void setPassengerTypeName(String PassengerTypeName) {
                            this.PassengerTypeName = PassengerTypeName;
                        }
                    }

                    /**
                     * Infant price record, shaped like the other two but a separate type.
                     */
                    public static class InfantBean {

                        /**
                         * Currency code stored only as text.
                         */
                        private String EquivalentCurrencyCode;
                        /**
                         * Defaults to 0.0 when unset.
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
                         * Returns 0.0 when never set.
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

                        public void setPassengerTypeName(String PassengerTypeName) {
                            this.PassengerTypeName = PassengerTypeName;
                        }
                    }
                }

                /**
                 * Holds one cabin class string for the leg fare, separate from the CabinClass
                 * stored in every segment object. Nothing reconciles the two.
                 */
                public static class LegFareInfoBean {

                    /**
                     * Null until set; never derived from segment data.
                     */
                    private String LegCabinClass;

                    /**
                     * Returns the stored text, or null.
                     */
                    public String getLegCabinClass() {
                        return LegCabinClass;
                    }

                    /**
                     * Overwrites the leg cabin class only; no segment CabinClass is updated.
                     */
                    public void setLegCabinClass(String LegCabinClass) {
                        this.LegCabinClass = LegCabinClass;
                    }
                }
            }
        }
    }
}
