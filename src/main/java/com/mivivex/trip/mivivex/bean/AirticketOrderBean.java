/*
 * Holds an air-ticket order's itinerary as plain mutable objects. The top-level bean owns a list
 * of connections. Each connection carries leg-level fields, one departure display segment, one
 * arrival display segment and a list of segments, and the three segment types share the same field
 * set. Nothing is computed or validated: every getter returns exactly what its setter last stored,
 * unset references stay null, and unset booleans and ints read as false and 0. Lists and nested
 * beans are kept by reference, so changes made through a returned list or bean show up in the
 * object that owns it.
 */
package com.mivivex.trip.mivivex.bean;

import java.util.List;

/**
 * Root of the structure, with only the implicit no-argument constructor, so a new instance reads
 * null from getConnections until setConnections is called.
 */
public class AirticketOrderBean {


    /**
     * May be null; when set, element order is whatever the caller supplied, since nothing here
     * sorts, filters or removes duplicates, and null elements are kept as given.
     */
    private List<ConnectionsBean> connections;

    /**
     * Returns the stored list itself rather than a copy, so adding or removing elements through
     * the result changes this bean; callers iterating it must check for null first.
     */
    public List<ConnectionsBean> getConnections() {
        return connections;
    }

    /**
     * Keeps the caller's reference, so later changes the caller makes to that list are visible
     * here; passing null clears the connections.
     */
    public void setConnections(List<ConnectionsBean> connections) {
        this.connections = connections;
    }

    /**
     * Static nested type, so instances hold no reference to an AirticketOrderBean and can be built
     * on their own as new AirticketOrderBean.ConnectionsBean(); the only link to the outer bean is
     * membership in its list.
     */
    public static class ConnectionsBean {

        /**
         * Connection-level carrier code, kept apart from the CarrierCode field on each segment
         * type; nothing in these classes keeps the two in step.
         */
        private String CarrierCode;
        /**
         * Times are held as text and never parsed here, so their format is whatever was set;
         * comparing or adding them is left to the reader, and comparing them as strings orders
         * them by characters, not by time.
         */
        private String FlightTime;
        /**
         * Primitive booleans default to false, so a bean whose setter was never called can't be
         * told apart from one explicitly set to false.
         */
        private boolean ETicketting;
        private String LegtravelTime;
        /**
         * Stored independently of LegtravelTime rather than derived from it, so the flag and the
         * text can disagree if only one of them is updated.
         */
        private boolean LegtravelTimeMoreThanOneDay;
        /**
         * Typed as Object, so any value or null may be stored; readers must test it with
         * instanceof before casting, because a cast to the wrong type throws ClassCastException.
         */
        private Object GroundTime;
        /**
         * Defaults to 0 when never set, which reads the same as a leg with no stops. It isn't
         * computed from the size of Segments; for example, a list of two segments and a value of 0
         * can coexist.
         */
        private int NumberOfStopsInLeg;

        /**
         * Single display segment for the departure side, set separately from Segments, so it need
         * not equal any element of that list.
         */
        private SegmentsDepartureDisplayBean SegmentsDepartureDisplay;

        /**
         * Arrival-side counterpart of SegmentsDepartureDisplay, with the same fields but its own
         * type; null until set.
         */
        private SegmentsArrivalDisplayBean SegmentsArrivalDisplay;

        /**
         * Per-segment list, kept by reference like the outer connection list and null until
         * setSegments is called.
         */
        private List<SegmentsBean> Segments;

        public String getCarrierCode() {
            return CarrierCode;
        }

        public void setCarrierCode(String CarrierCode) {
            this.CarrierCode = CarrierCode;
        }

        public String getFlightTime() {
            return FlightTime;
        }

        public void setFlightTime(String FlightTime) {
            this.FlightTime = FlightTime;
        }

        public boolean isETicketting() {
            return ETicketting;
        }

        public void setETicketting(boolean ETicketting) {
            this.ETicketting = ETicketting;
        }

        public String getLegtravelTime() {
            return LegtravelTime;
        }

        public void setLegtravelTime(String LegtravelTime) {
            this.LegtravelTime = LegtravelTime;
        }

        public boolean isLegtravelTimeMoreThanOneDay() {
            return LegtravelTimeMoreThanOneDay;
        }

        public void setLegtravelTimeMoreThanOneDay(boolean LegtravelTimeMoreThanOneDay) {
            this.LegtravelTimeMoreThanOneDay = LegtravelTimeMoreThanOneDay;
        }

        /**
         * Hands back the stored object unchanged, with no conversion to text or number.
         */
        public Object getGroundTime() {
            return GroundTime;
        }

        public void setGroundTime(Object GroundTime) {
            this.GroundTime = GroundTime;
        }

        /**
         * Returns the primitive field, so an unset count and a real count of zero both come back
         * as 0.
         */
        public int getNumberOfStopsInLeg() {
            return NumberOfStopsInLeg;
        }

        public void setNumberOfStopsInLeg(int NumberOfStopsInLeg) {
            this.NumberOfStopsInLeg = NumberOfStopsInLeg;
        }

        /**
         * Returns the nested bean itself, so setting fields on the result edits this connection
         * directly.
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

        /**
         * Same reference behaviour as getConnections: the result is the stored list, or null if
         * none was set.
         */
        public List<SegmentsBean> getSegments() {
            return Segments;
        }

        public void setSegments(List<SegmentsBean> Segments) {
            this.Segments = Segments;
        }

        /**
         * Same fields as SegmentsArrivalDisplayBean and SegmentsBean but a distinct class. An
         * instance of one can't be stored where another is expected, so converting between them
         * means copying field by field.
         */
        public static class SegmentsDepartureDisplayBean {
            /**
             * Arrival and departure details come in parallel groups (code, city, airport,
             * date-time, time). Each is a separate string set on its own; for example, ArrivalTime
             * isn't extracted from ArrivalDateTime here, and the two can differ.
             */
            private String Arrival;
            private String ArrivalCity;
            private String ArrivalAirport;
            private String ArrivalDateTime;
            private String ArrivalTime;
            /**
             * BookingClass, CabinClass and CabinClassName are independent strings; no lookup in
             * this class maps one to another.
             */
            private String BookingClass;
            private String CabinClass;
            private String CabinClassName;
            /**
             * Segment-level carrier code, held apart from ConnectionsBean's CarrierCode and from
             * CarrierCodeChinese; each is written only by its own setter.
             */
            private String CarrierCode;
            private String CarrierCodeChinese;
            private String Departure;
            private String DepartureCity;
            private String DepartureAirport;
            private String DepartureDateTime;
            private String DepartureTime;
            /**
             * DepartureMonth and DepartureDate are stored separately from DepartureDateTime rather
             * than split from it, so a reader can't assume they match.
             */
            private String DepartureMonth;
            private String DepartureDate;
            private String EquipmentCode;
            /**
             * Object-typed like GroundTime: any value or null is accepted, and readers must check
             * the type before casting.
             */
            private Object EquipmentName;
            private String FareBase;
            private String FreeBaggageAllowance;
            private String FlightNumber;
            /**
             * Primitive int, so it is 0 when never set, which also matches a nonstop segment;
             * missing data isn't detectable from this field alone.
             */
            private int NumberOfStops;
            /**
             * CodeShare and ArrivalTerminal are Object while DepartureTerminal is String, so the
             * arrival terminal may hold a non-string value and needs a type check before being
             * used as text.
             */
            private Object CodeShare;
            private Object ArrivalTerminal;
            private String DepartureTerminal;
            private String MealCode;
            /**
             * Both travel-time forms are plain strings set independently; the short form isn't
             * computed from the long one.
             */
            private String SegmentTravelTime;
            private String SegmentTravelTimeShort;

            /**
             * The accessors below only read or write their matching field, with no validation,
             * trimming or null handling.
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

            public String getCabinClassName() {
                return CabinClassName;
            }

            public void setCabinClassName(String CabinClassName) {
                this.CabinClassName = CabinClassName;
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
             * Returns the raw stored object; a caller wanting text must check for a String or use
             * String.valueOf, which turns null into the text "null".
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

            public Object getCodeShare() {
                return CodeShare;
            }

            public void setCodeShare(Object CodeShare) {
                this.CodeShare = CodeShare;
            }

            /**
             * Unlike getDepartureTerminal, this returns Object, so code that handles both
             * terminals the same way needs a cast or a conversion on this side.
             */
            public Object getArrivalTerminal() {
                return ArrivalTerminal;
            }

            public void setArrivalTerminal(Object ArrivalTerminal) {
                this.ArrivalTerminal = ArrivalTerminal;
            }

            public String getDepartureTerminal() {
                return DepartureTerminal;
            }

            public void setDepartureTerminal(String DepartureTerminal) {
                this.DepartureTerminal = DepartureTerminal;
            }

            public String getMealCode() {
                return MealCode;
            }

            public void setMealCode(String MealCode) {
                this.MealCode = MealCode;
            }

            public String getSegmentTravelTime() {
                return SegmentTravelTime;
            }

            public void setSegmentTravelTime(String SegmentTravelTime) {
                this.SegmentTravelTime = SegmentTravelTime;
            }

            public String getSegmentTravelTimeShort() {
                return SegmentTravelTimeShort;
            }

            public void setSegmentTravelTimeShort(String SegmentTravelTimeShort) {
                this.SegmentTravelTimeShort = SegmentTravelTimeShort;
            }
        }

        /**
         * Arrival-side display type with the same fields as SegmentsDepartureDisplayBean. The two
         * are separate classes, so adding or changing a field in one doesn't carry over to the
         * other or to SegmentsBean.
         */
        public static class SegmentsArrivalDisplayBean {
            /**
             * Holds departure fields as well as arrival fields even though it is the arrival
             * display; which of them get filled depends on whoever populates it, not on this
             * class.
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
            private Object EquipmentName;
            private String FareBase;
            private String FreeBaggageAllowance;
            private String FlightNumber;
            /**
             * As in the departure display, 0 is both the default and a valid stop count.
             */
            private int NumberOfStops;
            private Object CodeShare;
            /**
             * Object-typed, while DepartureTerminal just below is a String, so the two terminals
             * need different handling when read.
             */
            private Object ArrivalTerminal;
            private String DepartureTerminal;
            private String MealCode;
            private String SegmentTravelTime;
            private String SegmentTravelTimeShort;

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
             * Any object may come back, including null; compare it with equals rather than == when
             * testing it against a string.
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

            public Object getCodeShare() {
                return CodeShare;
            }

            public void setCodeShare(Object CodeShare) {
                this.CodeShare = CodeShare;
            }

            public Object getArrivalTerminal() {
                return ArrivalTerminal;
            }

            public void setArrivalTerminal(Object ArrivalTerminal) {
                this.ArrivalTerminal = ArrivalTerminal;
            }

            public String getDepartureTerminal() {
                return DepartureTerminal;
            }

            public void setDepartureTerminal(String DepartureTerminal) {
                this.DepartureTerminal = DepartureTerminal;
            }

            public String getMealCode() {
                return MealCode;
            }

            public void setMealCode(String MealCode) {
                this.MealCode = MealCode;
            }

            public String getSegmentTravelTime() {
                return SegmentTravelTime;
            }

            public void setSegmentTravelTime(String SegmentTravelTime) {
                this.SegmentTravelTime = SegmentTravelTime;
            }

            public String getSegmentTravelTimeShort() {
                return SegmentTravelTimeShort;
            }

            public void setSegmentTravelTimeShort(String SegmentTravelTimeShort) {
                this.SegmentTravelTimeShort = SegmentTravelTimeShort;
            }
        }

        /**
         * One entry of ConnectionsBean's Segments list. It has the same fields as the two display
         * types but no shared supertype with them beyond Object, so no single method signature
         * here accepts all three.
         */
        public static class SegmentsBean {
            /**
             * Every field starts null, or 0 for NumberOfStops, and changes only through its
             * setter, since the class has no constructor that fills it at creation.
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
            private Object EquipmentName;
            private String FareBase;
            private String FreeBaggageAllowance;
            private String FlightNumber;
            private int NumberOfStops;
            private Object CodeShare;
            private Object ArrivalTerminal;
            private String DepartureTerminal;
            private String MealCode;
            private String SegmentTravelTime;
            private String SegmentTravelTimeShort;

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

            public String getCabinClassName() {
                return CabinClassName;
            }

            public void setCabinClassName(String CabinClassName) {
                this.CabinClassName = CabinClassName;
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
             * Returns the stored Object unchanged; nothing here converts it to text.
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

            public Object getCodeShare() {
                return CodeShare;
            }

            public void setCodeShare(Object CodeShare) {
                this.CodeShare = CodeShare;
            }

            /**
             * May return a non-string value or null, unlike getDepartureTerminal, which is always
             * typed as String.
             */
            public Object getArrivalTerminal() {
                return ArrivalTerminal;
            }

            public void setArrivalTerminal(Object ArrivalTerminal) {
                this.ArrivalTerminal = ArrivalTerminal;
            }

            public String getDepartureTerminal() {
                return DepartureTerminal;
            }

            public void setDepartureTerminal(String DepartureTerminal) {
                this.DepartureTerminal = DepartureTerminal;
            }

            public String getMealCode() {
                return MealCode;
            }

            public void setMealCode(String MealCode) {
                this.MealCode = MealCode;
            }

            /**
             * The long and short travel-time forms come back exactly as stored, so a reader
             * wanting consistent output should pick one rather than assume they agree.
             */
            public String getSegmentTravelTime() {
                return SegmentTravelTime;
            }

            public void setSegmentTravelTime(String SegmentTravelTime) {
                this.SegmentTravelTime = SegmentTravelTime;
            }

            public String getSegmentTravelTimeShort() {
                return SegmentTravelTimeShort;
            }

            /**
             * Like every setter in these classes, it overwrites the previous value outright, and
             * passing null clears it.
             */
            public void setSegmentTravelTimeShort(String SegmentTravelTimeShort) {
                this.SegmentTravelTimeShort = SegmentTravelTimeShort;
            }
        }
    }
}
