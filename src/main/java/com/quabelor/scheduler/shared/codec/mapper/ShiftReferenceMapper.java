/*
 * Translates shift references between the domain ShiftReferenceDO and the reminders-v1 and
 * scheduling-v1 message types. Both versions map only the UUID id: out as text through
 * UUIDMapper.toCharSequence and back through UUIDMapper.fromCharSequence. No other shift data is
 * carried.
 */
package com.quabelor.scheduler.shared.codec.mapper;

import com.quabelor.scheduler.shared.domain.reference.ShiftReferenceDO;

import javax.validation.constraints.NotNull;

import net.jcip.annotations.Immutable;
import net.jcip.annotations.ThreadSafe;

@Immutable
@ThreadSafe
final class ShiftReferenceMapper {

    private ShiftReferenceMapper() {
        // Prevent instantiation
    }

    static class Reminder {

        private Reminder() {
            // Prevent instantiation
        }

        static class V1 {

            private V1() {
                // Prevent instantiation
            }

            /**
             * Builds the reminders-v1 message from the id text alone.
             */
            static com.quabelor.messaging.schema.reminders.v1.ShiftReference fromDomain(@NotNull final ShiftReferenceDO shift) {

                return new com.quabelor.messaging.schema.reminders.v1.ShiftReference(UUIDMapper.toCharSequence(shift.getId()));
            }

            /**
             * Parses the message's text id back to a UUID.
             */
            static ShiftReferenceDO toDomain(@NotNull final com.quabelor.messaging.schema.reminders.v1.ShiftReference shift) {

                return new ShiftReferenceDO(UUIDMapper.fromCharSequence(shift.getId()));
            }
        }
    }

    static class Scheduling {

        private Scheduling() {
            // Prevent instantiation
        }

        static class V1 {

            private V1() {
                // Prevent instantiation
            }

            /**
             * Same as the reminders version, aimed at the scheduling-v1 generated class.
             */
            static com.quabelor.messaging.schema.scheduling.v1.ShiftReference fromDomain(@NotNull final ShiftReferenceDO shift) {

                return new com.quabelor.messaging.schema.scheduling.v1.ShiftReference(UUIDMapper.toCharSequence(shift.getId()));
            }

            /**
             * Parses the scheduling-v1 text id back to a UUID.
             */
            static ShiftReferenceDO toDomain(@NotNull final com.quabelor.messaging.schema.scheduling.v1.ShiftReference shift) {

                return new ShiftReferenceDO(UUIDMapper.fromCharSequence(shift.getId()));
            }
        }
    }
}
