package com.quabelor.scheduler.shared.codec.mapper;

import com.quabelor.scheduler.shared.domain.reference.JobReferenceDO;
import com.quabelor.scheduler.shared.domain.scheduling.DeleteJobDO;

import fj.data.Either;

import java.util.UUID;

import javax.validation.constraints.NotNull;

import net.jcip.annotations.Immutable;
import net.jcip.annotations.ThreadSafe;

import org.apache.commons.lang3.StringUtils;

@Immutable
@ThreadSafe
public final class DeleteJobMapper {

    private DeleteJobMapper() {
        // Prevent instantiation
    }

    public static class V1 {

        private V1() {
            // Prevent instantiation
        }

        public static com.quabelor.messaging.schema.scheduling.v1.DeleteJob fromDomain(@NotNull final DeleteJobDO job) {

            // The name written is the command's own job name when present, otherwise the name held
            // in the job reference.
            return com.quabelor.messaging.schema.scheduling.v1.DeleteJob.newBuilder()
                .setId(UUIDMapper.toCharSequence(job.getId()))
                .setJob(JobReferenceMapper.Scheduling.V1.fromDomain(job.getJob()))
                .setJobName(job.getJobName().orElse(job.getJob().getJobName()))
                .build();
        }

        public static DeleteJobDO toDomain(@NotNull final com.quabelor.messaging.schema.scheduling.v1.DeleteJob job) {

            // A missing nested reference, or a reference with no id, yields a null id rather than
            // an exception.
            final UUID jobId = (job.getJob() == null || job.getJob().getId() == null) ? null : UUID.fromString(job.getJob().getId().toString());
            final String jobName = job.getJobName() != null ? job.getJobName().toString() : null;

            // A non-empty name wins. A message with both an id and the name "nightly" becomes a
            // name-based reference, and its id is dropped. With a null or empty name the reference
            // holds the id, which may itself be null. Only the id and the job reference are set on
            // the built object, so the name travels inside the reference.
            final JobReferenceDO jobRefDO =  new JobReferenceDO(StringUtils.isEmpty(jobName) ? Either.left(jobId) : Either.right(jobName));
            return DeleteJobDO.newBuilder()
                    .id(UUIDMapper.fromCharSequence(job.getId()))
                    .job(jobRefDO)
                    .build();
        }
    }

    public static class V2 {

        private V2() {
            // Prevent instantiation
        }

        public static com.quabelor.messaging.schema.scheduling.v2.DeleteJob fromDomain(@NotNull final DeleteJobDO job) {

                JobReferenceDO aJob = job.getJob();

                // Make sure we always publish the JobName if it is present
                if(job.getJob().getJobName() == null && job.getJobName().isPresent())
                    aJob = new JobReferenceDO(Either.right(job.getJobName().get()));

            return com.quabelor.messaging.schema.scheduling.v2.DeleteJob.newBuilder()
                .setId(UUIDMapper.toCharSequence(job.getId()))
                .setJob(JobReferenceMapper.Scheduling.V2.fromDomain(aJob))
                .build();
        }

        public static DeleteJobDO toDomain(@NotNull final com.quabelor.messaging.schema.scheduling.v2.DeleteJob job) {

            return DeleteJobDO.newBuilder()
                    .id(UUIDMapper.fromCharSequence(job.getId()))
                    .job(JobReferenceMapper.Scheduling.V2.toDomain(job.getJob()))
                    .build();
        }
    }
}
