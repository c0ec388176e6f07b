/*
 * Holds the result of a flight booking: an order id, a legs object with one list of flight
 * segments per direction, and the price data. Prices and the rate are kept as text, so callers
 * parse them before doing any arithmetic. Apart from four setters on OutboundBean, there are only
 * getters.
 */
package com.mivivex.trip.mivivex.bean;

import java.util.List;

/**
 * Answer of the flight booking (/api/book), shown by AirTicketOrderDoneActivity: the order id, the
 * flights of each leg, the total in euro and in yuan, and the rate between them.
 */
public class AirOrderDoneBean {
    /**
     * Zero if the answer carried no order id, since an int field cannot be null.
     */
    private int order_id;
    private LegsBean legs;
    /**
     * Wrapper object whose only field is the price text; check it for null before calling
     * getValue().
     */
    private EquivalentTotalPriceBean EquivalentTotalPrice;
    /**
     * Both values are strings, for example "120.50", not numbers; parse them before computing with
     * them.
     */
    private String TotalCNY;
    private String Rate;

    public int getOrder_id() {
        return order_id;
    }

    public LegsBean getLegs() {
        return legs;
    }

    public EquivalentTotalPriceBean getEquivalentTotalPrice() {
        return EquivalentTotalPrice;
    }

    public String getTotalCNY() {
        return TotalCNY;
    }

    public String getRate() {
        return Rate;
    }

    public static class EquivalentTotalPriceBean {
        private String Value;

        public String getValue() {
            return Value;
        }
    }

    /**
     * The flights of the outbound leg and, for a return trip, of the inbound leg (else null).
     */
    public static class LegsBean {
        /**
         * One element per flight segment, kept in the order received.
         */
        private List<OutboundBean> Outbound;
        private List<InboundBean> Inbound;

        public List<OutboundBean> getOutbound() {
            return Outbound;
        }

        public List<InboundBean> getInbound() {
            return Inbound;
        }

        /**
         * Unlike InboundBean, an outbound segment also carries flight number and carrier. Setters
         * on four fields let callers overwrite the date, city, flight number and carrier after
         * parsing.
         */
        public static class OutboundBean {
            /**
             * The month is stored apart from DepartureDate, so it can be shown on its own.
             */
            private String DepartureMonth;
            private String DepartureDate;
            private String ArrivalDate;
            private String DepartureCity;
            private String ArrivalCity;
            private String FlightNumber;
            private String Carrier;

            public String getDepartureMonth() {
                return DepartureMonth;
            }

            public String getDepartureDate() {
                return DepartureDate;
            }

            public void setDepartureDate(String departureDate) {
                DepartureDate = departureDate;
            }

            public String getArrivalDate() {
                return ArrivalDate;
            }

            public String getDepartureCity() {
                return DepartureCity;
            }

            public void setDepartureCity(String departureCity) {
                DepartureCity = departureCity;
            }

            public String getArrivalCity() {
                return ArrivalCity;
            }

            public String getFlightNumber() {
                return FlightNumber;
            }

            public void setFlightNumber(String flightNumber) {
                FlightNumber = flightNumber;
            }

            public String getCarrier() {
                return Carrier;
            }

            public void setCarrier(String carrier) {
                Carrier = carrier;
            }
        }

        /**
         * Read-only segment with no flight number or carrier fields.
         */
        public static class InboundBean {
            private String DepartureMonth;
            private String DepartureDate;
            private String ArrivalDate;
            private String DepartureCity;
            private String ArrivalCity;

            public String getDepartureMonth() {
                return DepartureMonth;
            }

            public String getDepartureDate() {
                return DepartureDate;
            }

            public String getArrivalDate() {
                return ArrivalDate;
            }

            public String getDepartureCity() {
                return DepartureCity;
            }

            public String getArrivalCity() {
                return ArrivalCity;
            }
        }
    }
}
