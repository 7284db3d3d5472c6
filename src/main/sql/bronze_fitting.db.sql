-- Cast bronze threaded couplings, ASME B16.15 (in): the NPT thread of ASME B1.20.1,
-- E0 pitch diameter at the small end, L1 hand-tight engagement, L2 effective thread length.
CREATE TABLE coupling(ID INTEGER PRIMARY KEY, NPS TEXT, DN NUMERIC, Class TEXT, E0 NUMERIC, L1 NUMERIC, L2 NUMERIC);
INSERT INTO coupling VALUES
 (1,'1/2',15,'125',0.75843,0.320,0.5337),(2,'1/2',15,'250',0.75843,0.320,0.5337),
 (3,'3/4',20,'125',0.96768,0.339,0.5457),(4,'3/4',20,'250',0.96768,0.339,0.5457),
 (5,'1',25,'125',1.21363,0.400,0.6828),(6,'1',25,'250',1.21363,0.400,0.6828);
